package com.cloud.svspay;

import java.util.List;

class SalesOrderReportItemListType extends
        s6.a_2<List<SalesOrderReportItem>> {

    public SalesOrderReportItemListType() {
    }
}
