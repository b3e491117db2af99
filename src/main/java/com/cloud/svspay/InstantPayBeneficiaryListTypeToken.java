package com.cloud.svspay;

import java.util.List;

/**
 * This concrete subclass keeps List<InstantPayBeneficiaryReportItem> readable at runtime through
 * its generic superclass.
 */
class InstantPayBeneficiaryListTypeToken extends s6.a_2<List<InstantPayBeneficiaryReportItem>> {
    public InstantPayBeneficiaryListTypeToken() {}
}
