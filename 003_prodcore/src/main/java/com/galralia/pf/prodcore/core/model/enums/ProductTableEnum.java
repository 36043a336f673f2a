/*
 * Catalogues a fixed set of database tables as enum constants. Each constant carries a table code,
 * a display name, a ProductTableCheckTypeEnum value (null for the history entries) and an array of
 * key field names. The private constructor sets all four final fields once, and plain getters read
 * them back. Callers holding only a code string use getByCode, which scans every constant and
 * compares the stored code rather than the constant name, returning null when nothing matches.
 */
package com.galralia.pf.prodcore.core.model.enums;

import com.galralia.common.lang.StringUtil;

/**
 * Constants are grouped by check type: a TEMPLATE block first, then mixed PRODCUT, RELATION and
 * CONDITION blocks, a short COMMON group, and the CR_ entries, which are all CALCULATION. A PDF_
 * constant name maps to a code that starts with PD_ instead. PDF_PD_PIRT_R and PD_PD_PSBK_INF_D
 * differ from their codes further still, so Enum.valueOf cannot be used with a table code.
 */
public enum ProductTableEnum {

    /**
     * Every constant passes its arguments in constructor order: code, display name, check type,
     * key field array. Here getByCode("PD_RNG_CT_D") returns PDF_RNG_CT_D, while
     * getByCode("PDF_RNG_CT_D") returns null.
     */
    PDF_RNG_CT_D("PD_RNG_CT_D",               "PD_RNG_CT_D",                    ProductTableCheckTypeEnum.TEMPLATE,     new String[] {"cndGrpTmpltCd","cndCd","msurUnitCd"}),
    PDF_LST_CT_D("PD_LST_CT_D",               "PD_LST_CT_D",                    ProductTableCheckTypeEnum.TEMPLATE,     new String[] {"cndGrpTmpltCd","cndCd","listCd"}),
    PDF_LST_CT_M("PD_LST_CT_M",               "PD_LST_CT_M",                    ProductTableCheckTypeEnum.TEMPLATE,     new String[] {"cndCd","listCd"}),
    PDF_CT_M("PD_CT_M",                       "PD_CT_M",                        ProductTableCheckTypeEnum.TEMPLATE,     new String[] {"cndCd"}),
    PDF_CGT_M("PD_CGT_M",                     "PD_CGT_M",                       ProductTableCheckTypeEnum.TEMPLATE,     new String[] {"cndGrpTmpltCd"}),
    PDF_CGT_CT_R("PD_CGT_CT_R",               "PD_CGT_CT_R",                    ProductTableCheckTypeEnum.TEMPLATE,     new String[] {"cndGrpTmpltCd","cndCd","aplyStartDt"}),
    /**
     * A key array can hold a field name and the same name with a 1 suffix as two separate entries,
     * here cndGrpTmpltCd with cndGrpTmpltCd1 and cndCd with cndCd1, giving six key fields in all.
     */
    PDF_CGT_CT_CT_R("PD_CGT_CT_CT_R",         "PD_CGT_CT_CT_R",                 ProductTableCheckTypeEnum.TEMPLATE,     new String[] {"cndGrpTmpltCd","cndCd","cndGrpTmpltCd1","cndCd1","cndBtwnRelTpCd","aplyStartDt"}),
    /**
     * With eight key fields this is the longest key in the TEMPLATE group. It pairs three names
     * with their 1-suffixed counterparts and adds cndvBtwnRelTpCd and aplyStartDt.
     */
    PDF_CGT_CTV_CTV_R("PD_CGT_CTV_CTV_R",     "PD_CGT_CTV_CTV_R",               ProductTableCheckTypeEnum.TEMPLATE,     new String[] {"cndGrpTmpltCd","cndCd","listCd","cndGrpTmpltCd1","cndCd1","listCd1","cndvBtwnRelTpCd","aplyStartDt"}),
    PDF_PDT_M("PD_PDT_M",                     "PD_PDT_M",                       ProductTableCheckTypeEnum.TEMPLATE,     new String[] {"pdTmpltCd","pdInfoDscd"}),
    /**
     * Every constant whose code ends in _H is declared with a null check type, and those six are
     * the only nulls in the enum, so code reading getProductTableCheckType must handle null for
     * them. Each STS_H key is its master's key plus seqNbr: PD_PDT_M keys pdTmpltCd and
     * pdInfoDscd, and this entry appends seqNbr.
     */
    PDF_PDT_STS_H("PD_PDT_STS_H",             "PD_PDT_STS_H",                   null,                                   new String[] {"pdTmpltCd","pdInfoDscd","seqNbr"}),
    PDF_PDT_CGT_R("PD_PDT_CGT_R",             "PD_PDT_CGT_R",                   ProductTableCheckTypeEnum.TEMPLATE,     new String[] {"pdTmpltCd","pdInfoDscd","cndGrpTmpltCd","aplyStartDt"}),

    /**
     * PRODCUT is used exactly as ProductTableCheckTypeEnum spells it. This key is indsDscd,
     * bizDscd and pdTpCd, and the next constant appends pdDtlsTpCd1 to the same three.
     */
    PDF_PD_TYP_M("PD_PD_TYP_M",               "PD_PD_TYP_M",                    ProductTableCheckTypeEnum.PRODCUT,              new String[] {"indsDscd","bizDscd","pdTpCd"}),
    PDF_PD_DTL_TYP_M("PD_PD_DTL_TYP_M",       "PD_PD_DTL_TYP_M",                ProductTableCheckTypeEnum.PRODCUT,              new String[] {"indsDscd","bizDscd","pdTpCd","pdDtlsTpCd1"}),
    PDF_PD_M("PD_PD_M",                       "PD_PD_M",                        ProductTableCheckTypeEnum.PRODCUT,              new String[] {"pdCd","pdInfoDscd"}),
    PDF_PD_STS_H("PD_PD_STS_H",               "PD_PD_STS_H",                    null,                                   new String[] {"pdCd","pdInfoDscd","seqNbr"}),
    /**
     * This key appends two sequence fields to pdCd and pdInfoDscd, hstSeqNbr then chngSeqNbr,
     * giving four entries against PD_PD_M's two. Like the other _H entries, its check type is
     * null.
     */
    PDF_PD_CHNG_H("PD_PD_CHNG_H",             "PD_PD_CHNG_H",                   null,                              new String[] {"pdCd","pdInfoDscd","hstSeqNbr","chngSeqNbr"}),

    /**
     * From here some constant names already start with PD_ and equal their code exactly, unlike
     * the PDF_ entries above.
     */
    PD_CL_M("PD_CL_M",                           "PD_CL_M",                     ProductTableCheckTypeEnum.PRODCUT,                      new String[] {"pdInfoDscd","pdClStrctrDscd","aplyStartDt"}),
    PD_CL_D("PD_CL_D",                           "PD_CL_D",                     ProductTableCheckTypeEnum.PRODCUT,                      new String[] {"pdInfoDscd","pdClStrctrDscd","pdClCd","aplyStartDt"}),
    /**
     * This key puts hashtag ahead of pdInfoDscd and pdCd, the reverse of the pdCd-first order used
     * by PD_PD_M. getKeyFields returns fields in exactly this written order.
     */
    PD_PD_HASHTAG_D("PD_PD_HASHTAG_D",           "PD_PD_HASHTAG_D",             ProductTableCheckTypeEnum.PRODCUT,                      new String[] {"hashtag","pdInfoDscd","pdCd"}),

    /**
     * This constant sits among the product and relation entries but is typed CONDITION. Only the
     * third constructor argument, not the block a constant sits in, decides what
     * getProductTableCheckType returns.
     */
    PDF_PD_CG_R("PD_PD_CG_R",                 "PD_PD_CG_R",                     ProductTableCheckTypeEnum.CONDITION,            new String[] {"pdCd","cndGrpTmpltCd","cndGrpCd","aplyStartDt"}),
    /**
     * This is one of the few entries whose display name differs from its code: getEnglishName
     * returns the descriptive text, while getCode returns PD_PIRT_R. The constant name also has an
     * extra PD_ segment that the code lacks.
     */
    PDF_PD_PIRT_R("PD_PIRT_R",                "Product Preferential Interest Relation",                  ProductTableCheckTypeEnum.RELATION,             new String[] {"pdCd","cndGrpTmpltCd","cndGrpCd","cndCd","aplyStartDt","pdInfoDscd"}),
    PDF_PD_CUSEG_R("PD_PD_CUSEG_R",           "PD_PD_CUSEG_R",                  ProductTableCheckTypeEnum.RELATION,             new String[] {"pdCd","pdInfoDscd","custSgmntCd","aplyStartDt"}),
    PDF_PD_CUST_R("PD_PD_CUST_R",             "PD_PD_CUST_R",                   ProductTableCheckTypeEnum.RELATION,             new String[] {"pdCd","pdInfoDscd","pdCustRelCd","custId","aplyStartDt"}),
    /**
     * Ten key fields, the most of any constant. After pdCd and pdInfoDscd it carries 1-suffixed
     * copies of several product fields, then pdBtwnRelCd and aplyStartDt last.
     */
    PDF_PD_R("PD_PD_R",                       "PD_PD_R",                        ProductTableCheckTypeEnum.RELATION,             new String[] {"pdCd","pdInfoDscd","indsDscd1","bizDscd1","pdTpCd1","pdInfoDscd1","pdTmpltCd1","pdCd1","pdBtwnRelCd","aplyStartDt"}),
    PDF_PD_ADD_INF_D("PD_PD_ADD_INF_D",       "PD_PD_ADD_INF_D",                ProductTableCheckTypeEnum.RELATION,             new String[] {"pdCd","pdInfoDscd","adtnlInfoCd","aplyStartDt"}),
    PDF_PD_BR_R("PD_PD_BR_R",                 "PD_PD_BR_R",                     ProductTableCheckTypeEnum.RELATION,             new String[] {"pdCd","pdInfoDscd","brnchCd","pdBrnchRelCd","aplyStartDt"}),
    PDF_PD_DOC_D("PD_PD_DOC_D",               "PD_PD_DOC_D",                    ProductTableCheckTypeEnum.RELATION,             new String[] {"pdCd","pdInfoDscd","docSeqNbr"}),
    PDF_PD_NM_D("PD_PD_NM_D",                 "PD_PD_NM_D",                     ProductTableCheckTypeEnum.RELATION,             new String[] {"pdCd","pdInfoDscd","pdNmTpCd","lngDscd","pdNm","aplyStartDt"}),
    /**
     * Here the constant name differs from its code beyond the prefix.
     * getByCode("PD_PD_PSBK_PRNT_D") returns this constant, while getByCode("PD_PD_PSBK_INF_D")
     * returns null.
     */
    PD_PD_PSBK_INF_D("PD_PD_PSBK_PRNT_D",     "PD_PD_PSBK_PRNT_D",              ProductTableCheckTypeEnum.RELATION,             new String[] {"pdCd","pdInfoDscd","psbkPrntTpCd","psbkPrntTxtCd","aplyStartDt"}),
    PD_PD_EMPL_R("PD_PD_EMPL_R",              "PD_PD_EMPL_R",                   ProductTableCheckTypeEnum.RELATION,             new String[] {"pdCd","pdInfoDscd","pdEmplRelCd","staffId","aplyStartDt"}),
    PD_CL_INFO_R("PD_CL_INFO_R",               "PD_CL_INFO_R",                  ProductTableCheckTypeEnum.RELATION,             new String[] {"pdCd","pdInfoDscd","pdClStrctrDscd","pdClCd","aplyStartDt"}),
    /**
     * The remaining relation entries list pdInfoDscd before pdCd, reversing the order of the
     * relation keys above. Callers receive the array in this declared order.
     */
    PD_PD_MRCHNT_R("PD_PD_MRCHNT_R",           "PD_PD_MRCHNT_R",                 ProductTableCheckTypeEnum.RELATION,             new String[] {"pdInfoDscd","pdCd","pdMrchntRelCd","mrchntTpCd","mrchntNbr","aplyStartDt"}),
    PD_PD_BIZ_CTGRY_R("PD_PD_BIZ_CTGRY_R",      "PD_PD_BIZ_CTGRY_R",             ProductTableCheckTypeEnum.RELATION,             new String[] {"pdInfoDscd","pdCd","pdBizCtgryRelCd","bizCtgryCd","aplyStartDt"}),
    PD_PD_REL_INFO_M("PD_PD_REL_INFO_M",       "PD_PD_REL_INFO_M",               ProductTableCheckTypeEnum.RELATION,             new String[] {"pdInfoDscd","pdCd","relTpCd","pdTgtRelCd","aplyStartDt"}),

    /**
     * In the condition block, most keys begin with cndGrpTmpltCd and cndGrpCd. The detail entries
     * below extend PD_PD_CND_M's four fields with listCd, or with cmpxStrctrId and tierNbr.
     */
    PDF_CG_M("PD_CG_M",                       "PD_CG_M",                        ProductTableCheckTypeEnum.CONDITION,                  new String[] {"cndGrpTmpltCd","cndGrpCd"}),
    PDF_CG_STS_H("PD_CG_STS_H",               "PD_CG_STS_H",                    null,                                   new String[] {"cndGrpTmpltCd","cndGrpCd","seqNbr"}),
    PDF_PD_CND_M("PD_PD_CND_M",               "PD_PD_CND_M",                    ProductTableCheckTypeEnum.CONDITION,                  new String[] {"cndGrpTmpltCd","cndGrpCd","cndCd","aplyStartDt"}),
    PDF_PD_CND_STS_H("PD_PD_CND_STS_H",       "PD_PD_CND_STS_H",                null,                                   new String[] {"cndGrpTmpltCd","cndGrpCd","cndCd","aplyStartDt","seqNbr"}),
    PDF_PD_LST_CND_D("PD_PD_LST_CND_D",       "PD_PD_LST_CND_D",                ProductTableCheckTypeEnum.CONDITION,                  new String[] {"cndGrpTmpltCd","cndGrpCd","cndCd","aplyStartDt","listCd"}),
    PDF_PD_RNG_CND_D("PD_PD_RNG_CND_D",       "PD_PD_RNG_CND_D",                ProductTableCheckTypeEnum.CONDITION,                  new String[] {"cndGrpTmpltCd","cndGrpCd","cndCd","aplyStartDt"}),
    PDF_PD_INT_CND_D("PD_PD_INT_CND_D",       "PD_PD_INT_CND_D",                ProductTableCheckTypeEnum.CONDITION,                  new String[] {"cndGrpTmpltCd","cndGrpCd","cndCd","aplyStartDt"}),
    /**
     * This key ends in cmpxStrctrId and tierNbr, the same two field names that make up
     * PD_CX_TIER_D's key further down.
     */
    PD_PD_VAR_INT_CND_D("PD_PD_VAR_INT_CND_D", "PD_PD_VAR_INT_CND_D",           ProductTableCheckTypeEnum.CONDITION,                  new String[] {"cndGrpTmpltCd","cndGrpCd","cndCd","aplyStartDt","cmpxStrctrId","tierNbr"}),
    PDF_PD_FEE_CND_D("PD_PD_FEE_CND_D",       "PD_PD_FEE_CND_D",                ProductTableCheckTypeEnum.CONDITION,                  new String[] {"cndGrpTmpltCd","cndGrpCd","cndCd","aplyStartDt"}),
    PDF_PD_CX_FEE_CND_D("PD_PD_CX_FEE_CND_D", "PD_PD_CX_FEE_CND_D",             ProductTableCheckTypeEnum.CONDITION,                  new String[] {"cndGrpTmpltCd","cndGrpCd","cndCd","aplyStartDt","cmpxStrctrId","tierNbr"}),
    PDF_PD_CX_INT_CND_D("PD_PD_CX_INT_CND_D", "PD_PD_CX_INT_CND_D",             ProductTableCheckTypeEnum.CONDITION,                  new String[] {"cndGrpTmpltCd","cndGrpCd","cndCd","aplyStartDt","cmpxStrctrId","tierNbr"}),
    /**
     * Of the PD_PD_CX entries, only this list variant has seven key fields, appending listCd after
     * tierNbr.
     */
    PDF_PD_CX_LST_CND_D("PD_PD_CX_LST_CND_D", "PD_PD_CX_LST_CND_D",             ProductTableCheckTypeEnum.CONDITION,                  new String[] {"cndGrpTmpltCd","cndGrpCd","cndCd","aplyStartDt","cmpxStrctrId","tierNbr","listCd"}),
    PDF_PD_CX_RNG_CND_D("PD_PD_CX_RNG_CND_D", "PD_PD_CX_RNG_CND_D",             ProductTableCheckTypeEnum.CONDITION,                  new String[] {"cndGrpTmpltCd","cndGrpCd","cndCd","aplyStartDt","cmpxStrctrId","tierNbr"}),
    /**
     * Null check type like the other history entries. Condition snapshots are keyed by product,
     * condition and start date.
     */
    PD_PD_CND_SNPSHT_H("PD_PD_CND_SNPSHT_H", "PD_PD_CND_SNPSHT_H",           null,                                   new String[] {"pdCd","cndCd","aplyStartDt"}),

    /**
     * This entry is keyed by cmpxStrctrId alone. PD_CX_TIER_D adds tierNbr to that first field,
     * and PD_CX_CMPS_D adds cndGrpTmpltCd1 and cndCd1.
     */
    PDF_CX_STRC_M("PD_CX_STRC_M",             "PD_CX_STRC_M",                   ProductTableCheckTypeEnum.CONDITION,                  new String[] {"cmpxStrctrId"}),
    PDF_CX_TIER_D("PD_CX_TIER_D",             "PD_CX_TIER_D",                   ProductTableCheckTypeEnum.CONDITION,                  new String[] {"cmpxStrctrId","tierNbr"}),
    PDF_CX_CMPS_D("PD_CX_CMPS_D",             "PD_CX_CMPS_D",                   ProductTableCheckTypeEnum.CONDITION,                  new String[] {"cmpxStrctrId","cndGrpTmpltCd1","cndCd1"}),

    /**
     * These classification condition entries carry descriptive display names. Their keys start
     * with pdInfoDscd, pdClStrctrDscd and pdClCd, the same three fields that open PD_CL_D's key.
     */
    PD_CL_CND_M("PD_CL_CND_M",               "Product Classification Condtion Master",         ProductTableCheckTypeEnum.CONDITION,                  new String[] {"pdInfoDscd","pdClStrctrDscd","pdClCd","cndCd","aplyStartDt"}),
    PD_CL_LST_CND_D("PD_CL_LST_CND_D",       "Product Classification List Condtion Detail",    ProductTableCheckTypeEnum.CONDITION,                  new String[] {"pdInfoDscd","pdClStrctrDscd","pdClCd","cndCd","aplyStartDt","listCd"}),
    PD_CL_RNG_CND_D("PD_CL_RNG_CND_D",       "Product Classification Range Condtion Detail",   ProductTableCheckTypeEnum.CONDITION,                  new String[] {"pdInfoDscd","pdClStrctrDscd","pdClCd","cndCd","aplyStartDt"}),
    PD_CL_CX_LST_CND_D("PD_CL_CX_LST_CND_D", "Product Classification Complex List Condtion Detail",   ProductTableCheckTypeEnum.CONDITION,                  new String[] {"pdInfoDscd","pdClStrctrDscd","pdClCd","cndCd","aplyStartDt","cmpxStrctrId","tierNbr","listCd"}),
    PD_CL_CX_RNG_CND_D("PD_CL_CX_RNG_CND_D", "Product Classification Complex Range Condtion Detail",  ProductTableCheckTypeEnum.CONDITION,                  new String[] {"pdInfoDscd","pdClStrctrDscd","pdClCd","cndCd","aplyStartDt","cmpxStrctrId","tierNbr"}),


    /**
     * The FEE_DC master and detail share a five-field key ending in feeDcSeqNbr and aplyStartDt.
     * The detail adds cmpxStrctrId and tierNbr, and only the detail has a descriptive display
     * name.
     */
    PD_FEE_DC_M("PD_FEE_DC_M",                "PD_FEE_DC_M",                    ProductTableCheckTypeEnum.CONDITION,                  new String[] {"cndGrpTmpltCd","cndGrpCd","cndCd","feeDcSeqNbr","aplyStartDt"}),
    PD_FEE_DC_D("PD_FEE_DC_D",                "Product Fee Discount Detail",    ProductTableCheckTypeEnum.CONDITION,                  new String[] {"cndGrpTmpltCd","cndGrpCd","cndCd","feeDcSeqNbr","aplyStartDt","cmpxStrctrId","tierNbr"}),


    /**
     * The BNFT_PRVD entries key on prvdCndSeqNbr and aplyStartDt. The list detail adds listCd, and
     * the ADD_INFO detail adds adtnlInfoSeqNbr.
     */
    PD_BNFT_PRVD_CND_M("PD_BNFT_PRVD_CND_M",                   "PD_BNFT_PRVD_CND_M", ProductTableCheckTypeEnum.CONDITION,                  new String[] {"prvdCndSeqNbr","aplyStartDt"}),
    PD_BNFT_PRVD_LIST_CND_D("PD_BNFT_PRVD_LIST_CND_D",         "PD_BNFT_PRVD_LIST_CND_D", ProductTableCheckTypeEnum.CONDITION,                  new String[] {"prvdCndSeqNbr","aplyStartDt","listCd"}),
    PD_BNFT_PRVD_CND_ADD_INFO_D("PD_BNFT_PRVD_CND_ADD_INFO_D", "Product Benefit Provide Condition Additional Information Detail", ProductTableCheckTypeEnum.CONDITION,                  new String[] {"prvdCndSeqNbr","aplyStartDt","adtnlInfoSeqNbr"}),

    PD_BNFT_GRP_M("PD_BNFT_GRP_M",           "PD_BNFT_GRP_M",                  ProductTableCheckTypeEnum.CONDITION,                  new String[] {"bnftGrpId","aplyStartDt"}),
    PD_BNFT_GRP_CMPS_D("PD_BNFT_GRP_CMPS_D",  "PD_BNFT_GRP_CMPS_D",             ProductTableCheckTypeEnum.CONDITION,                  new String[] {"bnftGrpId","bnftGrpId1","aplyStartDt"}),

    PD_BNFT_RULE_M("PD_BNFT_RULE_M",          "Product Benefit Rule Master",    ProductTableCheckTypeEnum.CONDITION,                  new String[] {"ruleId","aplyStartDt"}),
    /**
     * These two entries key on pdInfoDscd, pdCd and aplyStartDt, and the list detail adds listCd.
     */
    PD_PRVD_CND_M("PD_PRVD_CND_M",            "PD_PRVD_CND_M",                  ProductTableCheckTypeEnum.CONDITION,                  new String[] {"pdInfoDscd","pdCd","aplyStartDt"}),
    PD_PRVD_LIST_CND_D("PD_PRVD_LIST_CND_D",  "PD_PRVD_LIST_CND_D",             ProductTableCheckTypeEnum.CONDITION,                  new String[] {"pdInfoDscd","pdCd","aplyStartDt","listCd"}),

    /**
     * Several PD_TMP_ entries repeat the key of a non-TMP entry. PD_TMP_FEE_DC uses PD_FEE_DC_M's
     * five fields, PD_TMP_BNFT_RULE uses PD_BNFT_RULE_M's ruleId and aplyStartDt, and
     * PD_TMP_BNFT_PRVD_CND matches PD_BNFT_PRVD_CND_M.
     */
    PD_TMP_CND("PD_TMP_CND",                  "PD_TMP_CND",                     ProductTableCheckTypeEnum.CONDITION,                  new String[] {"pdCd","pdInfoDscd","cndGrpTmpltCd","cndGrpCd","cndCd","aplyStartDt"}),
    PD_TMP_CL("PD_TMP_CL",                  "PD_TMP_CL",                     ProductTableCheckTypeEnum.PRODCUT,                  new String[] {"pdInfoDscd","pdClStrcDscd"}),	
    /**
     * This entry and PD_TMP_CL are the two PD_TMP_ constants typed PRODCUT; the rest of the
     * PD_TMP_ group is CONDITION.
     */
    PD_TMP_PRVD_CND("PD_TMP_PRVD_CND",           "PD_TMP_PRVD_CND",                ProductTableCheckTypeEnum.PRODCUT,              new String[] {"pdInfoDscd","pdCd"}),
    
    PD_TMP_BNFT_PRVD_CND("PD_TMP_BNFT_PRVD_CND",  "PD_TMP_BNFT_PRVD_CND",     ProductTableCheckTypeEnum.CONDITION,                  new String[] {"prvdCndSeqNbr","aplyStartDt"}),

    PD_TMP_BNFT_RULE("PD_TMP_BNFT_RULE",          "PD_TMP_BNFT_RULE",         ProductTableCheckTypeEnum.CONDITION,                  new String[] {"ruleId","aplyStartDt"}),

    PD_TMP_FEE_DC("PD_TMP_FEE_DC",             "PD_TMP_FEE_DC",                ProductTableCheckTypeEnum.CONDITION,                  new String[] {"cndGrpTmpltCd","cndGrpCd","cndCd","feeDcSeqNbr","aplyStartDt"}),
    /**
     * Keyed by cndTpCd, asisCd and tobeCd, with no aplyStartDt field, unlike its CONDITION
     * neighbours.
     */
    PD_MIG_CD_MAP("PD_MIG_CD_MAP",             "PD_MIG_CD_MAP",                ProductTableCheckTypeEnum.CONDITION,                  new String[] {"cndTpCd","asisCd","tobeCd"}),

    /**
     * Only three constants use COMMON: this one, PD_PD_MKTG_PRITY and PD_DSTB_SYS_TBL_R.
     */
    PD_BASE_INT_M("PD_BASE_INT_M",             "PD_BASE_INT_M",                ProductTableCheckTypeEnum.COMMON,                  new String[] {"indsDscd","baseIntRtKndCd","crncyCd","aplyStartDt"}),
    PD_PD_MKTG_PRITY("PD_PD_MKTG_PRITY",             "PD_PD_MKTG_PRITY",                ProductTableCheckTypeEnum.COMMON,                  new String[] {"pdInfoDscd","pdCd","chnlDscd","bizDscd","custTpDscd","prirtySeq", "aplyStartDt"}),

    /**
     * This entry is keyed by mrchntGrpCd alone. PD_MRCHNT_GRP_MRCHNT_R adds mrchntNbr and
     * aplyStartDt and is still typed PRODCUT rather than RELATION.
     */
    PD_MRCHNT_GRP_M("PD_MRCHNT_GRP_M",          "PD_MRCHNT_GRP_M",               ProductTableCheckTypeEnum.PRODCUT,                  new String[] {"mrchntGrpCd"}),
    PD_MRCHNT_GRP_MRCHNT_R("PD_MRCHNT_GRP_MRCHNT_R", "PD_MRCHNT_GRP_MRCHNT_R",  ProductTableCheckTypeEnum.PRODCUT,                  new String[] {"mrchntGrpCd","mrchntNbr","aplyStartDt"}),

    PD_PD_INFO_CNTNT("PD_PD_INFO_CNTNT",     "PD_PD_INFO_CNTNT",                  ProductTableCheckTypeEnum.PRODCUT,                  new String[] {"pdInfoDscd","pdClStrctrDscd","pdClCd","pdInfoChnlDscd","pdInfoCntntDscd", "aplyStartDt"}),

    /**
     * Here the master and its relation take different check types. The master is PRODCUT, while
     * the relation is RELATION and is keyed by feeDcIntgLimitCd plus PD_FEE_DC_M's five fields.
     */
    PD_FEE_DC_INTG_LIMIT_M("PD_FEE_DC_INTG_LIMIT_M",  "PD_FEE_DC_INTG_LIMIT_M",  ProductTableCheckTypeEnum.PRODCUT,               new String[] {"feeDcIntgLimitCd"}),
    PD_FEE_DC_INTG_LIMIT_FEE_DC_R("PD_FEE_DC_INTG_LIMIT_FEE_DC_R",  "PD_FEE_DC_INTG_LIMIT_FEE_DC_R",  ProductTableCheckTypeEnum.RELATION,    new String[] {"feeDcIntgLimitCd","cndGrpTmpltCd","cndGrpCd","cndCd","feeDcSeqNbr","aplyStartDt"}),

    /**
     * Both entries here are RELATION, even though the first is keyed only by intRtStrctrCd and
     * aplyStartDt. The second puts five product fields ahead of those two.
     */
    PD_INT_RT_STRCTR_M("PD_INT_RT_STRCTR_M", "PD_INT_RT_STRCTR_M", ProductTableCheckTypeEnum.RELATION, new String[] {"intRtStrctrCd","aplyStartDt"}),
    PD_PD_INT_RT_STRCTR_R("PD_PD_INT_RT_STRCTR_R", "PD_PD_INT_RT_STRCTR_R", ProductTableCheckTypeEnum.RELATION, new String[] {"pdInfoDscd", "bizDscd", "pdTpCd", "pdTmpltCd", "pdCd", "intRtStrctrCd", "aplyStartDt"}),
   
    PD_CND_INTGRTN_M("PD_CND_INTGRTN_M", "PD_CND_INTGRTN_M", ProductTableCheckTypeEnum.CONDITION, new String[] {"pdInfoDscd","pdCd","cndCd","pdCd","aplyStartDt","tierNbr"}),
   
    /**
     * Keyed by sysCd, tblNm and aplyStartDt; this is the last of the COMMON entries.
     */
    PD_DSTB_SYS_TBL_R("PD_DSTB_SYS_TBL_R", "PD_DSTB_SYS_TBL_R", ProductTableCheckTypeEnum.COMMON, new String[] {"sysCd", "tblNm", "aplyStartDt"}),
    
    /** CalculationUnit */
    CR_CAL_UNIT_M("CR_CAL_UNIT_M",                  "CR_CAL_UNIT_M",             ProductTableCheckTypeEnum.CALCULATION,      new String[] {"calcnUnitId"}),
    /**
     * Every CR_ constant is CALCULATION, and no other constant uses that type. Keys range from one
     * to six fields, and only some include aplyStartDt.
     */
    CR_CAL_RULE_M("CR_CAL_RULE_M",                  "CR_CAL_RULE_M",             ProductTableCheckTypeEnum.CALCULATION,      new String[] {"calcnRuleId"}),
    CR_CAL_RULE_CMPS_D("CR_CAL_RULE_CMPS_D",        "CR_CAL_RULE_CMPS_D",        ProductTableCheckTypeEnum.CALCULATION,      new String[] {"calcnRuleCmpsElmntId","aplyStartDt"}),
    CR_SRVC_CAL_UNIT_R("CR_SRVC_CAL_UNIT_R",        "CR_SRVC_CAL_UNIT_R",        ProductTableCheckTypeEnum.CALCULATION,      new String[] {"txId","calcnUnitId","aplyStartDt"}),
    CR_DTRMN_CND_M("CR_DTRMN_CND_M",        "CR_DTRMN_CND_M",        ProductTableCheckTypeEnum.CALCULATION,      new String[] {"jdgmntCndSeqNbr","aplyStartDt"}),
    CR_DTRMN_LST_CND_D("CR_DTRMN_LST_CND_D",        "CR_DTRMN_LST_CND_D",        ProductTableCheckTypeEnum.CALCULATION,      new String[] {"jdgmntCndSeqNbr","listCd","aplyStartDt"}),
    CR_RULE_M("CR_RULE_M",        "CR_RULE_M",        ProductTableCheckTypeEnum.CALCULATION,      new String[] {"aplyRuleId","aplyStartDt"}),
    CR_RULE_GRP_M("CR_RULE_GRP_M",        "CR_RULE_GRP_M",        ProductTableCheckTypeEnum.CALCULATION,      new String[] {"calcnAplyRuleGrpId","aplyStartDt"}),
    /**
     * calcnAplyRuleGrpId and calcnAplyRuleGrpId1 are separate key fields, following the 1-suffix
     * pattern of the PD_ entries.
     */
    CR_RULE_GRP_CMPS_D("CR_RULE_GRP_CMPS_D",        "CR_RULE_GRP_CMPS_D",        ProductTableCheckTypeEnum.CALCULATION,      new String[] {"calcnAplyRuleGrpId","calcnAplyRuleGrpId1","aplyStartDt"}),
    CR_CAL_UNIT_TMPLT_M("CR_CAL_UNIT_TMPLT_M",      "CR_CAL_UNIT_TMPLT_M",          ProductTableCheckTypeEnum.CALCULATION,      new String[] {"calcnUnitCndCd"}),
    CR_CAL_UNIT_TMPLT_FORMULA_R("CR_CAL_UNIT_TMPLT_FORMULA_R",      "CR_CAL_UNIT_TMPLT_FORMULA_R",          ProductTableCheckTypeEnum.CALCULATION,      new String[] {"calcnUnitCndCd","formulaId"}),
    CR_CAL_FORMULA_M("CR_CAL_FORMULA_M",      "CR_CAL_FORMULA_M",          ProductTableCheckTypeEnum.CALCULATION,      new String[] {"formulaId"}),
    CR_CAL_CMPS_ELMNT_TMPLT_M("CR_CAL_CMPS_ELMNT_TMPLT_M",  "CR_CAL_CMPS_ELMNT_TMPLT_M",           ProductTableCheckTypeEnum.CALCULATION,      new String[] {"cmpsElmntCndCd"}),
    CR_CAL_CMPS_ELMNT_D("CR_CAL_CMPS_ELMNT_D", "CR_CAL_CMPS_ELMNT_D",      ProductTableCheckTypeEnum.CALCULATION,      new String[] {"cmpsElmntCndCd","cmpsCndCd"}),
    CR_CAL_CMPS_ELMNT_TMPLT_VAL_M("CR_CAL_CMPS_ELMNT_TMPLT_VAL_M", "CR_CAL_CMPS_ELMNT_TMPLT_VAL_M",           ProductTableCheckTypeEnum.CALCULATION,      new String[] {"calcnUnitCndCd","cmpsElmntCndCd","valCmptnMthdDscd","tmpltSeqNbr"}),
    CR_RULE_CND_M("CR_RULE_CND_M",        "CR_RULE_CND_M",        ProductTableCheckTypeEnum.CALCULATION,      new String[] {"calcnRuleId","cndCd","aplyStartDt"}),
    CR_RULE_LST_CND_D("CR_RULE_LST_CND_D",        "CR_RULE_LST_CND_D",        ProductTableCheckTypeEnum.CALCULATION,      new String[] {"calcnRuleId","cndCd","listCd","aplyStartDt"}),
    CR_RULE_RNG_CND_D("CR_RULE_RNG_CND_D",        "CR_RULE_RNG_CND_D",        ProductTableCheckTypeEnum.CALCULATION,      new String[] {"calcnRuleId","cndCd","aplyStartDt"}),
    
    /**
     * Unlike the PD_ complex condition keys, where aplyStartDt comes before cmpxStrctrId, the
     * CR_RULE_CX keys put aplyStartDt last.
     */
    CR_RULE_CX_LST_CND_D("CR_RULE_CX_LST_CND_D",        "CR_RULE_CX_LST_CND_D",        ProductTableCheckTypeEnum.CALCULATION,      new String[] {"calcnRuleId","cndCd","cmpxStrctrId","tierNbr","listCd","aplyStartDt"}),
    CR_RULE_CX_RNG_CND_D("CR_RULE_CX_RNG_CND_D",        "CR_RULE_CX_RNG_CND_D",        ProductTableCheckTypeEnum.CALCULATION,      new String[] {"calcnRuleId","cndCd","cmpxStrctrId","tierNbr","aplyStartDt"}),
    
    /**
     * Each CR_INT_CAL_ _M entry keys on one id field, except CR_INT_CAL_ST_M, which adds
     * aplyStartDt. The relation and rule entries combine two of those ids with aplyStartDt.
     */
    CR_INT_CAL_NODE_M("CR_INT_CAL_NODE_M",  "CR_INT_CAL_NODE_M", ProductTableCheckTypeEnum.CALCULATION, new String[] {"intCalNodeId"}),
    CR_INT_CAL_SCTN_M("CR_INT_CAL_SCTN_M",  "CR_INT_CAL_SCTN_M", ProductTableCheckTypeEnum.CALCULATION, new String[] {"intCalSctnId"}),
    CR_INT_CAL_NODE_SCTN_R("CR_INT_CAL_NODE_SCTN_R",  "CR_INT_CAL_NODE_SCTN_R", ProductTableCheckTypeEnum.CALCULATION, new String[] {"intCalNodeId", "intCalSctnId", "aplyStartDt"}),
    CR_INT_CAL_DTRMN_CND_M("CR_INT_CAL_DTRMN_CND_M",  "CR_INT_CAL_DTRMN_CND_M", ProductTableCheckTypeEnum.CALCULATION, new String[] {"intCalDtrmnCndId"}),
    CR_INT_CAL_DTRMN_RULE_M("CR_INT_CAL_DTRMN_RULE_M",  "CR_INT_CAL_DTRMN_RULE_M", ProductTableCheckTypeEnum.CALCULATION, new String[] {"intCalNodeId", "intCalDtrmnCndId", "aplyStartDt"}),
    CR_INT_CAL_ST_M("CR_INT_CAL_ST_M",  "CR_INT_CAL_ST_M", ProductTableCheckTypeEnum.CALCULATION, new String[] {"intCalStId", "aplyStartDt"}),
    CR_INT_CAL_ST_ST_R("CR_INT_CAL_ST_ST_R",  "CR_INT_CAL_ST_ST_R", ProductTableCheckTypeEnum.CALCULATION, new String[] {"intCalStId", "intCalCndId", "aplyStartDt"}),
    CR_INT_CAL_CND_M("CR_INT_CAL_CND_M",  "CR_INT_CAL_CND_M", ProductTableCheckTypeEnum.CALCULATION, new String[] {"intCalCndId"}),
    CR_INT_CAL_TP_M("CR_INT_CAL_TP_M",  "CR_INT_CAL_TP_M", ProductTableCheckTypeEnum.CALCULATION, new String[] {"intCalTpId"}),
    /**
     * The last constant has no trailing comma, and the semicolon on the next line closes the
     * constant list. Java needs that semicolon before fields and the constructor can follow.
     */
    CR_INT_CAL_FINAL_ST_TP_R("CR_INT_CAL_FINAL_ST_TP_R",  "CR_INT_CAL_FINAL_ST_TP_R", ProductTableCheckTypeEnum.CALCULATION, new String[] {"intCalStId", "intCalTpId", "aplyStartDt"})
    ;

    /**
     * getByCode compares against this value. As declared, no two constants share a code, so a scan
     * can match at most one constant.
     */
    private final String      code;
    /**
     * This equals code for most constants; a handful, such as PDF_PD_PIRT_R and the PD_CL_
     * condition entries, hold descriptive text instead.
     */
    private final String      englishName;
    /**
     * Holds the field names in the order written in each constant's array literal; each constant
     * has its own array.
     */
    private final String[]    keyFields;
    /**
     * Set from the constructor's third argument. It is null for the six _H history constants.
     */
    private final ProductTableCheckTypeEnum productTableCheckType;
    
    /**
     * @param code table code
     * @param englishName display name of the table
     * @param productTableCheckType check type of the table, or null if none
     * @param keyFields key field names of the table
     */
    private ProductTableEnum(String code, String englishName, ProductTableCheckTypeEnum productTableCheckType, String[] keyFields) {
        // The assignments run in a different order from the parameters. That is harmless, because
        // each line writes a distinct final field and none reads another.
        this.code = code;
        this.englishName = englishName;
        // Keeps the reference passed in, which for every constant is its own array literal from
        // the declaration.
        this.keyFields = keyFields;
        this.productTableCheckType = productTableCheckType;
    }

    /**
     * @return the code
     */
    public String getCode() {
        return code;
    }

    /**
     * @return the englishName
     */
    public String getEnglishName() {
        return englishName;
    }

    /**
     * @return the keyFields
     */
    public String[] getKeyFields() {
        // Returns the stored array itself, so the same instance comes back on every call for a
        // given constant.
        return keyFields;
    }

    /**
     * @return the productTableCheckType
     */
    public ProductTableCheckTypeEnum getProductTableCheckType() {
        // May return null, for the _H history constants.
        return productTableCheckType;
    }

    /**
     * Finds the entry whose code matches the given code.
     * @param code
     * @return ProductTableEnum, or null if no entry matches
     */
    public static ProductTableEnum getByCode(String code) {
        // values() yields the constants in declaration order. The scan therefore checks
        // PDF_RNG_CT_D first, and a lookup for CR_INT_CAL_FINAL_ST_TP_R walks the whole list
        // before matching.
        for( ProductTableEnum value : ProductTableEnum.values() ) {
            // Matching is on the stored code string through StringUtil.equals, never on the
            // constant name. For example, getByCode("PD_PD_M") returns PDF_PD_M.
            if( StringUtil.equals(code, value.getCode())) {
                return value;
            }
        }
        // Reached only when no constant's code matches, so callers must handle null. This happens,
        // for example, when a constant name such as PDF_PD_M is passed instead of its code.
        return null;
    }
    

}
