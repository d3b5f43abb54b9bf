/*
 * Enumerates mobile carriers, each with a fixed numeric id and, for most, the country it serves.
 * Lookups go by id, as a Long, Integer or numeric String, or by constant name. The ids run from 0
 * to 85 without gaps, and a new constant needs an id not yet used for getById to resolve it.
 */
package com.drabeza.kiwi.sdk.util;

import com.drabeza.kiwi.sdk.util.proguard.Keep;

@Keep
public enum Carrier {

    /**
     * UNKNOWN, AMERICA_MOVIL and DRABEZA have no country, so getCountryCode returns null for them.
     */
    UNKNOWN(0L,null),
    VIVO(1L,CountryCode.BR),
    CLARO(2L,CountryCode.BR),
    TELEMIG(3L,CountryCode.BR),
    OI(4L,CountryCode.BR),
    TIM(5L,CountryCode.BR),
    CTBC(6L,CountryCode.BR),
    SERCOMTEL(7L,CountryCode.BR),
    BRT(8L,CountryCode.BR),
    TELCEL(9L,CountryCode.MX),
    NEXTEL(10L,CountryCode.BR),
    MOBILESYS(11L,CountryCode.BR),
    MOVISTAR_AR(12L,CountryCode.AR),
    PERSONAL_AR(13L,CountryCode.AR),
    CLARO_AR(14L,CountryCode.AR),
    NEXTEL_AR(15L,CountryCode.AR),
    TIGO_BO(16L,CountryCode.BO),
    VIVA_BO(17L,CountryCode.BO),
    ENTEL_BO(18L,CountryCode.BO),
    MOVISTAR_CL(19L,CountryCode.CL),
    ENTEL_PCS_CL(20L,CountryCode.CL),
    CLARO_CDMA_CL(21L,CountryCode.CL),
    CLARO_GSM_CL(22L,CountryCode.CL),
    COMCEL_CO(23L,CountryCode.CO),
    MOVISTAR_CO(24L,CountryCode.CO),
    TIGO_CO(25L,CountryCode.CO),
    AVANTEL_CO(26L,CountryCode.CO),
    ORANGE_DO(27L,CountryCode.DO),
    VIVA_DO(28L,CountryCode.DO),
    CLARO_DO(29L,CountryCode.DO),
    PORTA_EC(30L,CountryCode.EC),
    MOVISTAR_EC(31L,CountryCode.EC),
    MOVISTAR_MX(32L,CountryCode.MX),
    UNEFON_MX(33L,CountryCode.MX),
    IUSACELL_MX(34L,CountryCode.MX),
    NEXTEL_MX(35L,CountryCode.MX),
    MOVISTAR_PA(36L,CountryCode.PA),
    CABLE_WIRELESS_PA(37L,CountryCode.PA),
    CLARO_PA(38L,CountryCode.PA),
    PERSONAL_PY(39L,CountryCode.PY),
    MOVISTAR_PE(40L,CountryCode.PE),
    CLARO_PE(41L,CountryCode.PE),
    CLARO_PR(42L,CountryCode.PR),
    ANCEL_UY(43L,CountryCode.UY),
    MOVISTAR_UY(44L,CountryCode.UY),
    MOVILNET_VE(45L,CountryCode.VE),
    DIGITEL_VE(46L,CountryCode.VE),
    MOVISTAR_VE(47L,CountryCode.VE),
    TIGO_PY(48L,CountryCode.PY),
    VOX_PY(49L,CountryCode.PY),
    CLARO_PY(50L,CountryCode.PY),
    DIGICELL_BZ(51L,CountryCode.BZ),
    SMART_BZ(52L,CountryCode.BZ),
    CLARO_UY(53L,CountryCode.UY),
    AMERICA_MOVIL(54L,null),
    ATT_US(55L,CountryCode.US),
    VERIZON_US(56L,CountryCode.US),
    TMOBILE_US(57L,CountryCode.US),
    SPRINT_US(58L,CountryCode.US),
    UFF_MOVIL_CO(59L, CountryCode.CO),
    DRABEZA(60L, null),

    CLARO_CR(61L,CountryCode.CR),
    MOVISTAR_CR(62L,CountryCode.CR),
    ICE_CR(63L,CountryCode.CR),
    CTE_SV(64L,CountryCode.SV),
    CLARO_SV(65L,CountryCode.SV),
    MOVISTAR_SV(66L,CountryCode.SV),
    TIGO_SV(67L,CountryCode.SV),
    DIGICEL_SV(68L,CountryCode.SV),
    CLARO_GT(69L,CountryCode.GT),
    TIGO_GT(70L,CountryCode.GT),
    MOVISTAR_GT(71L,CountryCode.GT),
    DIGICEL_GT(72L,CountryCode.GT),
    CLARO_HN(73L,CountryCode.HN),
    TIGO_HN(74L,CountryCode.HN),
    HONDUTEL_HN(75L,CountryCode.HN),
    DIGICEL_HN(76L,CountryCode.HN),
    CLARO_NI(77L,CountryCode.NI),
    MOVISTAR_NI(78L,CountryCode.NI),
    SERCOM_NI(79L,CountryCode.NI),
    DIGICEL_PA(80L,CountryCode.PA),
    NEXTEL_PE(81L,CountryCode.PE),
    NUEVATEL_BO(82L,CountryCode.BO),
    CENTENNIAL_DO(83L,CountryCode.DO),
    TIM_PE(84L,CountryCode.PE),
    TELCEL_VE(85L,CountryCode.VE)

    ;

    /**
     * Fixed numeric id that getById matches on; it is unique among the constants.
     */
    private Long carrierId;
    private CountryCode countryCode;

    Carrier(Long carrierId,CountryCode countryCode) {
        this.carrierId = carrierId;
        this.countryCode = countryCode;
    }

    public Long getCarrierId() {
        return carrierId;
    }

    public Long getId() {
        return carrierId;
    }

    public Integer getIdAsInt() {
        // Narrows the long id to int; the ids defined here, 0 to 85, fit without loss.
        return new Integer(this.carrierId.intValue());
    }

    public String getIdAsStr() {
        return String.valueOf(carrierId);
    }

    public CountryCode getCountryCode() {
        return countryCode;
    }

    /**
     * Linear scan over all constants comparing ids with equals, so 23L gives COMCEL_CO. An unknown
     * id returns null, not UNKNOWN, and a null id also returns null because equals(null) is false.
     */
    public static Carrier getById(Long id) {
        for (Carrier carrier : values()) {
            if (carrier.getCarrierId().equals(id)) {
                return carrier;
            }
        }

        return null;
    }

    public static Carrier getById(Integer id) {
        // Widens the int to a Long and delegates, so getById(60) gives DRABEZA.
        return getById(new Long(id));
    }

    public static Carrier getById(String id) {
        // Parses the text as a long, so "9" gives TELCEL; non-numeric text makes the Long
        // constructor throw NumberFormatException.
        return getById(new Long(id));
    }

    /**
     * Upper-cases the name before valueOf, so "claro_ar" gives CLARO_AR. An unmatched name gives
     * UNKNOWN and a null name gives null.
     */
    public static Carrier getByName(String name) {
        Carrier carrier = null;

        if (name != null) {
            try {
                carrier = valueOf(name.toUpperCase());
            } catch (Exception e) {
                carrier = UNKNOWN;
            }
        }

        return carrier;
    }

}
