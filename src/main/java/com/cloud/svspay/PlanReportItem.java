/*
 * Holds one plan's price, description and validity as strings behind read-only getters; nothing in
 * the class sets them after Gson has filled them.
 */
package com.cloud.svspay;

/**
 * One plan of a plan list, as the plan look-ups send it: price (rs), description and validity.
 * Gson fills the fields by name; a numeric price is read as text.
 */
class PlanReportItem {

    private String rs;
    private String desc;
    private String validity;

    public String getRs() {
        return rs;
    }

    public String getDesc() {
        return desc;
    }

    public String getValidity() {
        return validity;
    }
}
