/*
 * Reads rows for one tenant from many DAO-backed tables and returns them as arrays of JSON
 * strings, one CnstncyChkTableData entry per table. The public method has two modes, chosen by the
 * request's cnstncyChkTpDscd. When it equals the TABLE code, each table named in the request's
 * table list is read in full for the tenant. Otherwise the method walks the
 * ProductConsistencyCheckTableEnum constants and reads rows tied to the request's
 * cnstncyChkTrgtObjCd. In that walk, PD_CG_M, PD_PD_CND_M and the tables keyed on PD_PD_CND_M rows
 * are fetched in a chain, each step keyed on rows kept from an earlier step, so the enum's
 * declaration order decides what gets filled. Every list of rows goes through a private helper
 * that nulls four named fields on each row by reflection and then serializes the row with
 * fastjson.
 */
package com.galralia.pf.prodcore.core.service.repository.planner.cnstncychk.impl;

import com.galralia.common.lang.StringUtil;
import com.galralia.fastjson.JSON;
import com.galralia.pf.prodcore.common.dal.custom.daointerface.PdBnftPrvdCndMDAO;
import com.galralia.pf.prodcore.common.dal.custom.daointerface.PdBnftPrvdListCndDDAO;
import com.galralia.pf.prodcore.common.dal.custom.daointerface.PdDstbRsltHDAO;
import com.galralia.pf.prodcore.common.dal.custom.daointerface.PdFeeDcMDAO;
import com.galralia.pf.prodcore.common.dal.custom.daointerface.PdPdEmplRDAO;
import com.galralia.pf.prodcore.common.dal.custom.daointerface.PdPdPsbkRDAO;
import com.galralia.pf.prodcore.common.dal.custom.daointerface.PdPirtRDAO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdBnftPrvdCndMDO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdBnftPrvdListCndDDO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdFeeDcMDO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdPdEmplRDO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdPdPsbkRDO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdPirtRDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdBaseIntMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdBnftGrpCmpsDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdBnftGrpMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdBnftPrvdCndAddInfoDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdBnftRuleMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdClCndMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdClCxLstCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdClCxRngCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdClDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdClInfoRDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdClLstCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdClMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdClRngCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdFeeDcDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdFeeDcIntgLimitFeeDcRDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdFeeDcIntgLimitMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdIntRtStrctrMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdMrchntGrpMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdMrchntGrpMrchntRDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdPdBizCtgryRDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdPdIntRtStrctrRDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdPdMrchntRDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdPdRelInfoMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdPrvdCndMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdPrvdListCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfCgMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfCgStsHDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfCgtCtCtRDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfCgtCtRDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfCgtCtvCtvRDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfCgtMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfCtMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfCxCmpsDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfCxStrcMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfCxTierDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfDstbMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfDvlpTaskMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfLstCtDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfLstCtMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdAddInfDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdBrRDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdCgRDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdChngHDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdCndMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdCndStsHDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdCusegRDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdCustRDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdCxFeeCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdCxIntCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdCxLstCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdCxRngCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdDocDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdDtlTypMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdFeeCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdIntCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdLstCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdNmDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdRDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdRngCndDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdStsHDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdTypMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdtCgtRDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdtMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfPdtStsHDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdfRngCtDDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdBnftGrpCmpsDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdBnftGrpMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdBnftPrvdCndAddInfoDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdBnftRuleMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdClCndMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdClCxLstCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdClCxRngCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdClLstCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdClRngCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdFeeDcDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdFeeDcIntgLimitFeeDcRDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdFeeDcIntgLimitMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdPdBizCtgryRDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdPdIntRtStrctrRDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCgMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCgtCtCtRDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCgtCtRDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCgtCtvCtvRDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCgtMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCtMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCxCmpsDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCxStrcMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCxTierDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfLstCtDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfLstCtMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdAddInfDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdBrRDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCgRDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCndMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCusegRDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCustRDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCxFeeCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCxIntCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCxLstCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCxRngCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdDocDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdDtlTypMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdFeeCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdIntCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdLstCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdNmDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdRDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdRngCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdTypMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdtCgtRDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdtMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfRngCtDDO;
import com.galralia.pf.prodcore.common.service.facade.enums.CnstncyChkTypeDscdEnum;
import com.galralia.pf.prodcore.common.service.facade.model.planner.cnstncychk.CnstncyChkTableData;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.enums.ProductConsistencyCheckTableEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.planner.cnstncychk.CnstncyChkTableDataRepository;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ReflectionUtils;

/**
 * Apart from the static logger, every field is an injected DAO, and each call builds its query
 * objects, lists and result array locally. Calls therefore share nothing but these collaborators
 * and the logger.
 */
public class CnstncyChkTableDataRepositoryImpl implements CnstncyChkTableDataRepository {
	/**
	 * Shared business-service logger. Every branch writes the string form of its assembled result
	 * entry at debug level, so whole table payloads reach the log whenever debug is enabled for
	 * it.
	 */
	protected static final Logger			logger	= LogUtils.BIZ_SERVICE_LOGGER;
	@Autowired
	private PdfDstbMDAO						pdfDstbMDAO;
	@Autowired
	private PdfDvlpTaskMDAO					pdfDvlpTaskMDAO;
	@Autowired
	private PdfCgStsHDAO					pdfCgStsHDAO;
	@Autowired
	private PdfPdtStsHDAO					pdfPdtStsHDAO;
	@Autowired
	private PdfPdCndStsHDAO					pdfPdCndStsHDAO;
	@Autowired
	private PdfPdStsHDAO					pdfPdStsHDAO;
	@Autowired
	private PdfPdChngHDAO					pdfPdChngHDAO;
	@Autowired
	private PdfCtMDAO						pdfCtMDAO;
	@Autowired
	private PdfCgtMDAO						pdfCgtMDAO;
	/**
	 * PD_CG_M DAO. It is queried once by tenant in table mode, and once per PD_PD_CG_R row in the
	 * enum walk, keyed by that row's tenant, cndGrpTmpltCd and cndGrpCd.
	 */
	@Autowired
	private PdfCgMDAO						pdfCgMDAO;
	/**
	 * PD_CX_STRC_M DAO. In the enum walk, this one and the PD_CX_TIER_D and PD_CX_CMPS_D DAOs
	 * below are queried only with the cmpxStrctrId values found on PD_PD_CND_M rows.
	 */
	@Autowired
	private PdfCxStrcMDAO					pdfCxStrcMDAO;
	/**
	 * PD_PDT_M DAO, called only when that table is named in table mode; the enum walk has no
	 * branch for it.
	 */
	@Autowired
	private PdfPdtMDAO						pdfPdtMDAO;
	@Autowired
	private PdfPdAddInfDDAO					pdfPdAddInfDDAO;
	@Autowired
	private PdfPdBrRDAO						pdfPdBrRDAO;
	/**
	 * PD_PD_CG_R DAO. Its rows for the target object start the chain in the enum walk, and the
	 * list it returns is kept for the PD_CG_M step.
	 */
	@Autowired
	private PdfPdCgRDAO						pdfPdCgRDAO;
	/**
	 * PD_PD_CND_M DAO. In the enum walk its rows supply the five keys for the child tables and the
	 * cmpxStrctrId for the PD_CX tables.
	 */
	@Autowired
	private PdfPdCndMDAO					pdfPdCndMDAO;
	@Autowired
	private PdfPdCusegRDAO					pdfPdCusegRDAO;
	@Autowired
	private PdfPdCustRDAO					pdfPdCustRDAO;
	/**
	 * PD_PD_M DAO. Table mode calls it through queryDynamicByCnstncyChk and the enum walk through
	 * queryDynamic, so each mode reaches the table through a different query.
	 */
	@Autowired
	private PdfPdMDAO						pdfPdMDAO;
	@Autowired
	private PdfPdNmDDAO						pdfPdNmDDAO;
	/**
	 * PD_PD_R DAO, called through plain queryDynamic in both modes; only the keys set on the probe
	 * differ.
	 */
	@Autowired
	private PdfPdRDAO						pdfPdRDAO;
	/**
	 * PD_PD_DOC_D DAO. It is the only DAO here that is called through queryDynamicList, in the
	 * enum walk; table mode uses its ByCnstncyChk variant instead.
	 */
	@Autowired
	private PdfPdDocDDAO					pdfPdDocDDAO;
	/**
	 * This DAO, like pdPirtRDAO, pdPdEmplRDAO, the two PD_BNFT_PRVD DAOs and pdPdPsbkRDAO, comes
	 * from the custom DAO package rather than prodconfig. This class calls both kinds in the same
	 * way.
	 */
	@Autowired
	private PdFeeDcMDAO						pdFeeDcMDAO;
	@Autowired
	private PdPirtRDAO						pdPirtRDAO;
	@Autowired
	private PdPdEmplRDAO					pdPdEmplRDAO;
	/**
	 * PD_BNFT_RULE_M DAO. It is reached only when that table is named in table mode; the enum walk
	 * has no branch for it.
	 */
	@Autowired
	private PdBnftRuleMDAO					pdBnftRuleMDAO;
	@Autowired
	private PdClMDAO						pdClMDAO;
	@Autowired
	private PdClDDAO						pdClDDAO;
	@Autowired
	private PdClInfoRDAO					pdClInfoRDAO;
	@Autowired
	private PdClCndMDAO						pdClCndMDAO;
	@Autowired
	private PdBnftPrvdCndMDAO				pdBnftPrvdCndMDAO;
	@Autowired
	private PdBnftPrvdListCndDDAO			pdBnftPrvdListCndDDAO;
	@Autowired
	private PdBnftGrpMDAO					pdBnftGrpMDAO;
	@Autowired
	private PdBnftGrpCmpsDDAO				pdBnftGrpCmpsDDAO;
	@Autowired
	private PdfPdtCgtRDAO					pdfPdtCgtRDAO;
	@Autowired
	private PdfPdRngCndDDAO					pdfPdRngCndDDAO;
	@Autowired
	private PdfPdLstCndDDAO					pdfPdLstCndDDAO;
	@Autowired
	private PdPdMrchntRDAO					pdPdMrchntRDAO;
	@Autowired
	private PdMrchntGrpMDAO					pdMrchntGrpMDAO;
	@Autowired
	private PdMrchntGrpMrchntRDAO			pdMrchntGrpMrchntRDAO;
	@Autowired
	private PdBaseIntMDAO					pdBaseIntMDAO;
	@Autowired
	private PdfCgtCtCtRDAO					pdfCgtCtCtRDAO;
	@Autowired
	private PdfCgtCtRDAO					pdfCgtCtRDAO;
	@Autowired
	private PdfCgtCtvCtvRDAO				pdfCgtCtvCtvRDAO;
	/**
	 * PD_CX_CMPS_D DAO, keyed by cmpxStrctrId in the enum walk and by tenant alone in table mode.
	 */
	@Autowired
	private PdfCxCmpsDDAO					pdfCxCmpsDDAO;
	@Autowired
	private PdfCxTierDDAO					pdfCxTierDDAO;
	@Autowired
	private PdFeeDcDDAO						pdFeeDcDDAO;
	@Autowired
	private PdfLstCtDDAO					pdfLstCtDDAO;
	@Autowired
	private PdfLstCtMDAO					pdfLstCtMDAO;
	/**
	 * The PD_PD_CX fee, int, list and range DAOs are queried once per PD_PD_CND_M row in the enum
	 * walk, with the same five keys as the plain child-table DAOs.
	 */
	@Autowired
	private PdfPdCxFeeCndDDAO				pdfPdCxFeeCndDDAO;
	@Autowired
	private PdfPdCxIntCndDDAO				pdfPdCxIntCndDDAO;
	@Autowired
	private PdfPdCxLstCndDDAO				pdfPdCxLstCndDDAO;
	@Autowired
	private PdfPdCxRngCndDDAO				pdfPdCxRngCndDDAO;
	@Autowired
	private PdfPdDtlTypMDAO					pdfPdDtlTypMDAO;
	@Autowired
	private PdfPdFeeCndDDAO					pdfPdFeeCndDDAO;
	@Autowired
	private PdfPdIntCndDDAO					pdfPdIntCndDDAO;
	@Autowired
	private PdfPdTypMDAO					pdfPdTypMDAO;
	@Autowired
	private PdPrvdCndMDAO					pdPrvdCndMDAO;
	@Autowired
	private PdPrvdListCndDDAO				pdPrvdListCndDDAO;
	@Autowired
	private PdfRngCtDDAO					pdfRngCtDDAO;
	@Autowired
	private PdBnftPrvdCndAddInfoDDAO		pdBnftPrvdCndAddInfoDDAO;
	@Autowired
	private PdClCxLstCndDDAO				pdClCxLstCndDDAO;
	@Autowired
	private PdClCxRngCndDDAO				pdClCxRngCndDDAO;
	@Autowired
	private PdClLstCndDDAO					pdClLstCndDDAO;
	@Autowired
	private PdClRngCndDDAO					pdClRngCndDDAO;
	@Autowired
	private PdPdBizCtgryRDAO				pdPdBizCtgryRDAO;
	@Autowired
	private PdDstbRsltHDAO					pdDstbRsltHDAO;
	@Autowired
	private PdFeeDcIntgLimitMDAO			pdFeeDcIntgLimitMDAO;
	@Autowired
	private PdFeeDcIntgLimitFeeDcRDAO		pdFeeDcIntgLimitFeeDcRDAO;
	@Autowired
	private PdPdPsbkRDAO					pdPdPsbkRDAO;
	@Autowired
	private PdIntRtStrctrMDAO				pdIntRtStrctrMDAO;
	@Autowired
	private PdPdIntRtStrctrRDAO				pdPdIntRtStrctrRDAO;
	@Autowired
	private PdPdRelInfoMDAO					pdPdRelInfoMDAO;

	/**
	 * Returns an array whose slots line up with the request. In TABLE mode, slot i belongs to the
	 * i-th name in the table list; otherwise slot i belongs to the i-th enum constant. A slot is
	 * null when its query found nothing or when the enum walk has no branch for that constant, so
	 * callers must skip nulls. The whole result is null when TABLE mode is asked with a null or
	 * empty table list.
	 */
	@Override
	public CnstncyChkTableData[] getCnstncyChkTableData(CnstncyChkTableData in) {
		// Stays null, and is returned as null, when TABLE mode gets no table names or when the
		// enum has no constants.
		CnstncyChkTableData[] outData = null;
		// Only an exact match on the TABLE code selects table mode. Every other value, including
		// codes this class never names, falls through to the enum walk in the else branch below.
		if (StringUtil.equals(CnstncyChkTypeDscdEnum.TABLE.getCode(), in.getCnstncyChkTpDscd())) {
			// Spring's CollectionUtils.isEmpty treats null and an empty list alike. Either one
			// skips the loop and leaves the result null rather than an empty array.
			if (!CollectionUtils.isEmpty(in.getTableList())) {
				// Sized to the request, not to the hits. With three names of which one table is
				// empty, the array still has three slots, one of them null.
				outData = new CnstncyChkTableData[in.getTableList().size()];
				// Slot cursor, advanced once per name at the bottom of the loop whether or not the
				// name produced rows.
				int idx = 0;
				// Names are processed in list order. A duplicated name is queried again and fills
				// a second slot with the same rows. A null entry fails at toUpperCase with a
				// NullPointerException before any branch is tried.
				for (String tableName : in.getTableList()) {
					// Built up front for every name but stored only when its table returns rows;
					// otherwise it is dropped and the slot keeps its default null.
					CnstncyChkTableData tableData = new CnstncyChkTableData();
					logger.debug("tableName :" + tableName);
					// The request name is upper-cased before the comparison while the enum code is
					// compared as it is, so a lower-case spelling of an upper-case code still
					// matches. The branches are tried top to bottom, and the first equal code
					// wins.
					if (StringUtil.equals(tableName.toUpperCase(), ProductConsistencyCheckTableEnum.PD_PD_M.getCode())) {
						// Only the tenant id is set on this probe, so the DAO is asked for the
						// table's rows for that tenant, not for one target object as in the enum
						// walk.
						PdfPdMDO pdPdMDO = new PdfPdMDO();
						pdPdMDO.setTntInstId(in.getTntInstId());
						// Which query a branch calls differs from table to table in this mode:
						// PD_PD_M uses the ByCnstncyChk variant while several others use
						// queryDynamic. Keep each branch's method when editing.
						List<PdfPdMDO> pdPdMDOList = pdfPdMDAO.queryDynamicByCnstncyChk(pdPdMDO);
						// A null or empty list leaves this slot null instead of writing an entry
						// with no content.
						if (!CollectionUtils.isEmpty(pdPdMDOList)) {
							// The stored label is the enum code upper-cased, not the caller's
							// spelling, so callers see one spelling per table whatever case they
							// sent.
							tableData.setTable(ProductConsistencyCheckTableEnum.PD_PD_M.getCode().toUpperCase());
							// The helper returns one JSON string per row, in row order, so the
							// String array created with the list's size is filled exactly. For 4
							// rows, resultContent holds 4 strings. The helper also nulls four
							// fields on these same row objects.
							tableData.setResultContent(_convertObjectToJsonString(pdPdMDOList).toArray(new String[pdPdMDOList.size()]));
							logger.debug("# PD_PD_M : " + tableData);
							// Written at the current cursor, which keeps the output aligned with
							// the position of the name in the request list.
							outData[idx] = tableData;
						}
					} else if (StringUtil.equals(tableName.toUpperCase(), ProductConsistencyCheckTableEnum.PD_PD_R.getCode())) {
						PdfPdRDO pdfPdRDO = new PdfPdRDO();
						pdfPdRDO.setTntInstId(in.getTntInstId());
						// PD_PD_R is one of the tables that table mode reads with plain
						// queryDynamic rather than the ByCnstncyChk variant.
						List<PdfPdRDO> pdfPdRDOList = pdfPdRDAO.queryDynamic(pdfPdRDO);
						if (!CollectionUtils.isEmpty(pdfPdRDOList)) {
							tableData.setTable(ProductConsistencyCheckTableEnum.PD_PD_R.getCode().toUpperCase());
							tableData.setResultContent(_convertObjectToJsonString(pdfPdRDOList).toArray(new String[pdfPdRDOList.size()]));
							logger.debug("# PD_PD_R : " + tableData);
							outData[idx] = tableData;
						}
					} else if (StringUtil.equals(tableName.toUpperCase(), ProductConsistencyCheckTableEnum.PD_PD_DOC_D.getCode())) {
						PdfPdDocDDO pdfPdDocDDO = new PdfPdDocDDO();
						pdfPdDocDDO.setTntInstId(in.getTntInstId());
						// In table mode PD_PD_DOC_D goes through the ByCnstncyChk variant; the
						// enum walk reads the same table through queryDynamicList.
						List<PdfPdDocDDO> pdfPdDocDDOList = pdfPdDocDDAO.queryDynamicByCnstncyChk(pdfPdDocDDO);
						if (!CollectionUtils.isEmpty(pdfPdDocDDOList)) {
							tableData.setTable(ProductConsistencyCheckTableEnum.PD_PD_DOC_D.getCode().toUpperCase());
							tableData.setResultContent(_convertObjectToJsonString(pdfPdDocDDOList).toArray(new String[pdfPdDocDDOList.size()]));
							logger.debug("# PD_PD_DOC_D : " + tableData);
							outData[idx] = tableData;
						}
					} else if (StringUtil.equals(tableName.toUpperCase(), ProductConsistencyCheckTableEnum.PD_PD_CUST_R.getCode())) {
						PdfPdCustRDO pdfPdCustRDO = new PdfPdCustRDO();
						pdfPdCustRDO.setTntInstId(in.getTntInstId());
						List<PdfPdCustRDO> pdfPdCustRDOList = pdfPdCustRDAO.queryDynamicByCnstncyChk(pdfPdCustRDO);
						if (!CollectionUtils.isEmpty(pdfPdCustRDOList)) {
							tableData.setTable(ProductConsistencyCheckTableEnum.PD_PD_CUST_R.getCode().toUpperCase());
							tableData.setResultContent(_convertObjectToJsonString(pdfPdCustRDOList).toArray(new String[pdfPdCustRDOList.size()]));
							logger.debug("# PD_PD_CUST_R : " + tableData);
							outData[idx] = tableData;
						}
					} else if (StringUtil.equals(tableName.toUpperCase(), ProductConsistencyCheckTableEnum.PD_PD_ADD_INF_D.getCode())) {
						PdfPdAddInfDDO pdfPdAddInfDDO = new PdfPdAddInfDDO();
						pdfPdAddInfDDO.setTntInstId(in.getTntInstId());
						List<PdfPdAddInfDDO> pdfPdAddInfDDOList = pdfPdAddInfDDAO.queryDynamicByCnstncyChk(pdfPdAddInfDDO);
						if (!CollectionUtils.isEmpty(pdfPdAddInfDDOList)) {
							tableData.setTable(ProductConsistencyCheckTableEnum.PD_PD_ADD_INF_D.getCode().toUpperCase());
							tableData.setResultContent(_convertObjectToJsonString(pdfPdAddInfDDOList).toArray(new String[pdfPdAddInfDDOList.size()]));
							logger.debug("# PD_PD_ADD_INF_D : " + tableData);
							outData[idx] = tableData;
						}
					} else if (StringUtil.equals(tableName.toUpperCase(), ProductConsistencyCheckTableEnum.PD_PIRT_R.getCode())) {
						PdPirtRDO pdPirtRDO = new PdPirtRDO();
						pdPirtRDO.setTntInstId(in.getTntInstId());
						// pdPirtRDAO comes from the custom DAO package but is called with the same
						// tenant-only probe and the same ByCnstncyChk variant as the prodconfig
						// DAOs around it.
						List<PdPirtRDO> pdPirtRDOList = pdPirtRDAO.queryDynamicByCnstncyChk(pdPirtRDO);
						if (!CollectionUtils.isEmpty(pdPirtRDOList)) {
							tableData.setTable(ProductConsistencyCheckTableEnum.PD_PIRT_R.getCode().toUpperCase());
							tableData.setResultContent(_convertObjectToJsonString(pdPirtRDOList).toArray(new String[pdPirtRDOList.size()]));
							logger.debug("# PD_PIRT_R : " + tableData);
							outData[idx] = tableData;
						}
					} else if (StringUtil.equals(tableName.toUpperCase(), ProductConsistencyCheckTableEnum.PD_PD_NM_D.getCode())) {
						PdfPdNmDDO pdfPdNmDDO = new PdfPdNmDDO();
						pdfPdNmDDO.setTntInstId(in.getTntInstId());
						List<PdfPdNmDDO> pdfPdNmDDOList = pdfPdNmDDAO.queryDynamicByCnstncyChk(pdfPdNmDDO);
						if (!CollectionUtils.isEmpty(pdfPdNmDDOList)) {
							tableData.setTable(ProductConsistencyCheckTableEnum.PD_PD_NM_D.getCode().toUpperCase());
							tableData.setResultContent(_convertObjectToJsonString(pdfPdNmDDOList).toArray(new String[pdfPdNmDDOList.size()]));
							logger.debug("# PD_PD_NM_D : " + tableData);
							outData[idx] = tableData;
						}
					} else if (StringUtil.equals(tableName.toUpperCase(), ProductConsistencyCheckTableEnum.PD_PD_INT_RT_STRCTR_R.getCode())) {
						PdPdIntRtStrctrRDO pdPdIntRtStrctrRDO = new PdPdIntRtStrctrRDO();
						pdPdIntRtStrctrRDO.setTntInstId(in.getTntInstId());
						// PD_PD_INT_RT_STRCTR_R is read with queryDynamic in both modes. Here the
						// probe carries only the tenant, while the enum walk adds pdInfoDscd and
						// pdCd.
						List<PdPdIntRtStrctrRDO> pdPdIntRtStrctrRDOList = pdPdIntRtStrctrRDAO.queryDynamic(pdPdIntRtStrctrRDO);
						if (!CollectionUtils.isEmpty(pdPdIntRtStrctrRDOList)) {
							tableData.setTable(ProductConsistencyCheckTableEnum.PD_PD_INT_RT_STRCTR_R.getCode().toUpperCase());
							tableData.setResultContent(_convertObjectToJsonString(pdPdIntRtStrctrRDOList).toArray(new String[pdPdIntRtStrctrRDOList.size()]));
							logger.debug("# PD_PD_INT_RT_STRCTR_R : " + tableData);
							outData[idx] = tableData;
						}
					} else if (StringUtil.equals(tableName.toUpperCase(), ProductConsistencyCheckTableEnum.PD_PD_BR_R.getCode())) {
						PdfPdBrRDO pdfPdBrRDO = new PdfPdBrRDO();
						pdfPdBrRDO.setTntInstId(in.getTntInstId());
						List<PdfPdBrRDO> pdfPdBrRDOList = pdfPdBrRDAO.queryDynamicByCnstncyChk(pdfPdBrRDO);
						if (!CollectionUtils.isEmpty(pdfPdBrRDOList)) {
							tableData.setTable(ProductConsistencyCheckTableEnum.PD_PD_BR_R.getCode().toUpperCase());
							tableData.setResultContent(_convertObjectToJsonString(pdfPdBrRDOList).toArray(new String[pdfPdBrRDOList.size()]));
							logger.debug("# PD_PD_BR_R : " + tableData);
							outData[idx] = tableData;
						}
					} else if (StringUtil.equals(tableName.toUpperCase(), ProductConsistencyCheckTableEnum.PD_PD_CG_R.getCode())) {
						PdfPdCgRDO pdfPdCgRDO = new PdfPdCgRDO();
						pdfPdCgRDO.setTntInstId(in.getTntInstId());
						// In table mode PD_PD_CG_R is read on its own. Unlike in the enum walk,
						// its rows are not kept, and the PD_CG_M branch below reads its whole
						// table by tenant independently.
						List<PdfPdCgRDO> pdfPdCgRDOList = pdfPdCgRDAO.queryDynamic(pdfPdCgRDO);
						if (!CollectionUtils.isEmpty(pdfPdCgRDOList)) {
							tableData.setTable(ProductConsistencyCheckTableEnum.PD_PD_CG_R.getCode().toUpperCase());
							tableData.setResultContent(_convertObjectToJsonString(pdfPdCgRDOList).toArray(new String[pdfPdCgRDOList.size()]));
							logger.debug("# PD_PD_CG_R : " + tableData);
							outData[idx] = tableData;
						}
					} else if (StringUtil.equals(tableName.toUpperCase(), ProductConsistencyCheckTableEnum.PD_PD_CUSEG_R.getCode())) {
						PdfPdCusegRDO pdfPdCusegRDO = new PdfPdCusegRDO();
						pdfPdCusegRDO.setTntInstId(in.getTntInstId());
						List<PdfPdCusegRDO> pdfPdCusegRDOList = pdfPdCusegRDAO.queryDynamicByCnstncyChk(pdfPdCusegRDO);
						if (!CollectionUtils.isEmpty(pdfPdCusegRDOList)) {
							tableData.setTable(ProductConsistencyCheckTableEnum.PD_PD_CUSEG_R.getCode().toUpperCase());
							tableData.setResultContent(_convertObjectToJsonString(pdfPdCusegRDOList).toArray(new String[pdfPdCusegRDOList.size()]));
							logger.debug("# PD_PD_CUSEG_R : " + tableData);
							outData[idx] = tableData;
						}
					} else if (StringUtil.equals(tableName.toUpperCase(), ProductConsistencyCheckTableEnum.PD_PD_EMPL_R.getCode())) {
						PdPdEmplRDO pdPdEmplRDO = new PdPdEmplRDO();
						pdPdEmplRDO.setTntInstId(in.getTntInstId());
						List<PdPdEmplRDO> pdPdEmplRDOList = pdPdEmplRDAO.queryDynamicByCnstncyChk(pdPdEmplRDO);
						if (!CollectionUtils.isEmpty(pdPdEmplRDOList)) {
							tableData.setTable(ProductConsistencyCheckTableEnum.PD_PD_EMPL_R.getCode().toUpperCase());
							tableData.setResultContent(_convertObjectToJsonString(pdPdEmplRDOList).toArray(new String[pdPdEmplRDOList.size()]));
							logger.debug("# PD_PD_EMPL_R : " + tableData);
							outData[idx] = tableData;
						}
					} else if (StringUtil.equals(tableName.toUpperCase(), ProductConsistencyCheckTableEnum.PD_PD_PSBK_PRNT_D.getCode())) {
						PdPdPsbkRDO pdPdPsbkRDO = new PdPdPsbkRDO();
						pdPdPsbkRDO.setTntInstId(in.getTntInstId());
						// The PD_PD_PSBK_PRNT_D code is served by the pdPdPsbkRDAO query. The enum
						// walk uses the same code-to-DAO pairing.
						List<PdPdPsbkRDO> pdPdPsbkRDOList = pdPdPsbkRDAO.queryDynamic(pdPdPsbkRDO);
						if (!CollectionUtils.isEmpty(pdPdPsbkRDOList)) {
							tableData.setTable(ProductConsistencyCheckTableEnum.PD_PD_PSBK_PRNT_D.getCode().toUpperCase());
							tableData.setResultContent(_convertObjectToJsonString(pdPdPsbkRDOList).toArray(new String[pdPdPsbkRDOList.size()]));
							logger.debug("# PD_PD_PSBK_PRNT_D : " + tableData);
							outData[idx] = tableData;
						}
					} else if (StringUtil.equals(tableName.toUpperCase(), ProductConsistencyCheckTableEnum.PD_PD_BIZ_CTGRY_R.getCode())) {
						PdPdBizCtgryRDO pdPdBizCtgryRDO = new PdPdBizCtgryRDO();
						pdPdBizCtgryRDO.setTntInstId(in.getTntInstId());
						List<PdPdBizCtgryRDO> pdPdBizCtgryRDOList = pdPdBizCtgryRDAO.queryDynamic(pdPdBizCtgryRDO);
						if (!CollectionUtils.isEmpty(pdPdBizCtgryRDOList)) {
							tableData.setTable(ProductConsistencyCheckTableEnum.PD_PD_BIZ_CTGRY_R.getCode().toUpperCase());
							tableData.setResultContent(_convertObjectToJsonString(pdPdBizCtgryRDOList).toArray(new String[pdPdBizCtgryRDOList.size()]));
							logger.debug("# PD_PD_BIZ_CTGRY_R : " + tableData);
							outData[idx] = tableData;
						}
					} else if (StringUtil.equals(tableName.toUpperCase(), ProductConsistencyCheckTableEnum.PD_CG_M.getCode())) {
						PdfCgMDO pdfCgMDO = new PdfCgMDO();
						pdfCgMDO.setTntInstId(in.getTntInstId());
						// Independent read of PD_CG_M for the tenant; no keys from PD_PD_CG_R rows
						// are applied in this mode.
						List<PdfCgMDO> pdfCgMDOList = pdfCgMDAO.queryDynamic(pdfCgMDO);
						if (!CollectionUtils.isEmpty(pdfCgMDOList)) {
							tableData.setTable(ProductConsistencyCheckTableEnum.PD_CG_M.getCode().toUpperCase());
							tableData.setResultContent(_convertObjectToJsonString(pdfCgMDOList).toArray(new String[pdfCgMDOList.size()]));
							logger.debug("# PD_CG_M : " + tableData);
							outData[idx] = tableData;
						}
					} else if (StringUtil.equals(tableName.toUpperCase(), ProductConsistencyCheckTableEnum.PD_PD_CND_M.getCode())) {
						PdfPdCndMDO pdfPdCndMDO = new PdfPdCndMDO();
						pdfPdCndMDO.setTntInstId(in.getTntInstId());
						// PD_PD_CND_M is likewise read whole here, not narrowed by PD_CG_M rows as
						// it is in the enum walk.
						List<PdfPdCndMDO> pdfPdCndMDOList = pdfPdCndMDAO.queryDynamic(pdfPdCndMDO);
						if (!CollectionUtils.isEmpty(pdfPdCndMDOList)) {
							tableData.setTable(ProductConsistencyCheckTableEnum.PD_PD_CND_M.getCode().toUpperCase());
							tableData.setResultContent(_convertObjectToJsonString(pdfPdCndMDOList).toArray(new String[pdfPdCndMDOList.size()]));
							logger.debug("# PD_PD_CND_M : " + tableData);
							outData[idx] = tableData;
						}
					} else if (StringUtil.equals(tableName.toUpperCase(), ProductConsistencyCheckTableEnum.PD_PD_INT_CND_D.getCode())) {
						PdfPdIntCndDDO pdfPdIntCndDDO = new PdfPdIntCndDDO();
						pdfPdIntCndDDO.setTntInstId(in.getTntInstId());
						// The tables from here through PD_CX_CMPS_D are read whole for the tenant
						// in table mode, whereas the enum walk narrows each of them by PD_PD_CND_M
						// rows.
						List<PdfPdIntCndDDO> pdfPdIntCndDDOList = pdfPdIntCndDDAO.queryDynamic(pdfPdIntCndDDO);
						if (!CollectionUtils.isEmpty(pdfPdIntCndDDOList)) {
							tableData.setTable(ProductConsistencyCheckTableEnum.PD_PD_INT_CND_D.getCode().toUpperCase());
							tableData.setResultContent(_convertObjectToJsonString(pdfPdIntCndDDOList).toArray(new String[pdfPdIntCndDDOList.size()]));
							logger.debug("# PD_PD_INT_CND_D : " + tableData);
							outData[idx] = tableData;
						}
					} else if (StringUtil.equals(tableName.toUpperCase(), ProductConsistencyCheckTableEnum.PD_PD_LST_CND_D.getCode())) {
						PdfPdLstCndDDO pdfPdLstCndDDO = new PdfPdLstCndDDO();
						pdfPdLstCndDDO.setTntInstId(in.getTntInstId());
						List<PdfPdLstCndDDO> pdfPdLstCndDDOList = pdfPdLstCndDDAO.queryDynamic(pdfPdLstCndDDO);
						if (!CollectionUtils.isEmpty(pdfPdLstCndDDOList)) {
							tableData.setTable(ProductConsistencyCheckTableEnum.PD_PD_LST_CND_D.getCode().toUpperCase());
							tableData.setResultContent(_convertObjectToJsonString(pdfPdLstCndDDOList).toArray(new String[pdfPdLstCndDDOList.size()]));
							logger.debug("# PD_PD_LST_CND_D : " + tableData);
							outData[idx] = tableData;
						}
					} else if (StringUtil.equals(tableName.toUpperCase(), ProductConsistencyCheckTableEnum.PD_PD_RNG_CND_D.getCode())) {
						PdfPdRngCndDDO pdfPdRngCndDDO = new PdfPdRngCndDDO();
						pdfPdRngCndDDO.setTntInstId(in.getTntInstId());
						List<PdfPdRngCndDDO> pdfPdRngCndDDOList = pdfPdRngCndDDAO.queryDynamic(pdfPdRngCndDDO);
						if (!CollectionUtils.isEmpty(pdfPdRngCndDDOList)) {
							tableData.setTable(ProductConsistencyCheckTableEnum.PD_PD_RNG_CND_D.getCode().toUpperCase());
							tableData.setResultContent(_convertObjectToJsonString(pdfPdRngCndDDOList).toArray(new String[pdfPdRngCndDDOList.size()]));
							logger.debug("# PD_PD_RNG_CND_D : " + tableData);
							outData[idx] = tableData;
						}
					} else if (StringUtil.equals(tableName.toUpperCase(), ProductConsistencyCheckTableEnum.PD_PD_FEE_CND_D.getCode())) {
						PdfPdFeeCndDDO pdfPdFeeCndDDO = new PdfPdFeeCndDDO();
						pdfPdFeeCndDDO.setTntInstId(in.getTntInstId());
						List<PdfPdFeeCndDDO> pdfPdFeeCndDDOList = pdfPdFeeCndDDAO.queryDynamic(pdfPdFeeCndDDO);
						if (!CollectionUtils.isEmpty(pdfPdFeeCndDDOList)) {
							tableData.setTable(ProductConsistencyCheckTableEnum.PD_PD_FEE_CND_D.getCode().toUpperCase());
							tableData.setResultContent(_convertObjectToJsonString(pdfPdFeeCndDDOList).toArray(new String[pdfPdFeeCndDDOList.size()]));
							logger.debug("# PD_PD_FEE_CND_D : " + tableData);
							outData[idx] = tableData;
						}
					} else if (StringUtil.equals(tableName.toUpperCase(), ProductConsistencyCheckTableEnum.PD_PD_CX_LST_CND_D.getCode())) {
						PdfPdCxLstCndDDO pdfPdCxLstCndDDO = new PdfPdCxLstCndDDO();
						pdfPdCxLstCndDDO.setTntInstId(in.getTntInstId());
						// ByCnstncyChk variant for PD_PD_CX_LST_CND_D. The enum walk calls
						// queryDynamic for the same table with five keys taken from each
						// PD_PD_CND_M row.
						List<PdfPdCxLstCndDDO> pdfPdCxLstCndDDOList = pdfPdCxLstCndDDAO.queryDynamicByCnstncyChk(pdfPdCxLstCndDDO);
						if (!CollectionUtils.isEmpty(pdfPdCxLstCndDDOList)) {
							tableData.setTable(ProductConsistencyCheckTableEnum.PD_PD_CX_LST_CND_D.getCode().toUpperCase());
							tableData.setResultContent(_convertObjectToJsonString(pdfPdCxLstCndDDOList).toArray(new String[pdfPdCxLstCndDDOList.size()]));
							logger.debug("# PD_PD_CX_LST_CND_D : " + tableData);
							outData[idx] = tableData;
						}
					} else if (StringUtil.equals(tableName.toUpperCase(), ProductConsistencyCheckTableEnum.PD_PD_CX_RNG_CND_D.getCode())) {
						PdfPdCxRngCndDDO pdfPdCxRngCndDDO = new PdfPdCxRngCndDDO();
						pdfPdCxRngCndDDO.setTntInstId(in.getTntInstId());
						List<PdfPdCxRngCndDDO> pdfPdCxRngCndDDOList = pdfPdCxRngCndDDAO.queryDynamicByCnstncyChk(pdfPdCxRngCndDDO);
						if (!CollectionUtils.isEmpty(pdfPdCxRngCndDDOList)) {
							tableData.setTable(ProductConsistencyCheckTableEnum.PD_PD_CX_RNG_CND_D.getCode().toUpperCase());
							tableData.setResultContent(_convertObjectToJsonString(pdfPdCxRngCndDDOList).toArray(new String[pdfPdCxRngCndDDOList.size()]));
							logger.debug("# PD_PD_CX_RNG_CND_D : " + tableData);
							outData[idx] = tableData;
						}
					} else if (StringUtil.equals(tableName.toUpperCase(), ProductConsistencyCheckTableEnum.PD_PD_CX_INT_CND_D.getCode())) {
						PdfPdCxIntCndDDO pdfPdCxIntCndDDO = new PdfPdCxIntCndDDO();
						pdfPdCxIntCndDDO.setTntInstId(in.getTntInstId());
						List<PdfPdCxIntCndDDO> pdfPdCxIntCndDDOList = pdfPdCxIntCndDDAO.queryDynamic(pdfPdCxIntCndDDO);
						if (!CollectionUtils.isEmpty(pdfPdCxIntCndDDOList)) {
							tableData.setTable(ProductConsistencyCheckTableEnum.PD_PD_CX_INT_CND_D.getCode().toUpperCase());
							tableData.setResultContent(_convertObjectToJsonString(pdfPdCxIntCndDDOList).toArray(new String[pdfPdCxIntCndDDOList.size()]));
							logger.debug("# PD_PD_CX_INT_CND_D : " + tableData);
							outData[idx] = tableData;
						}
					} else if (StringUtil.equals(tableName.toUpperCase(), ProductConsistencyCheckTableEnum.PD_PD_CX_FEE_CND_D.getCode())) {
						PdfPdCxFeeCndDDO pdfPdCxFeeCndDDO = new PdfPdCxFeeCndDDO();
						pdfPdCxFeeCndDDO.setTntInstId(in.getTntInstId());
						List<PdfPdCxFeeCndDDO> pdfPdCxFeeCndDDOList = pdfPdCxFeeCndDDAO.queryDynamicByCnstncyChk(pdfPdCxFeeCndDDO);
						if (!CollectionUtils.isEmpty(pdfPdCxFeeCndDDOList)) {
							tableData.setTable(ProductConsistencyCheckTableEnum.PD_PD_CX_FEE_CND_D.getCode().toUpperCase());
							tableData.setResultContent(_convertObjectToJsonString(pdfPdCxFeeCndDDOList).toArray(new String[pdfPdCxFeeCndDDOList.size()]));
							logger.debug("# PD_PD_CX_FEE_CND_D : " + tableData);
							outData[idx] = tableData;
						}
					} else if (StringUtil.equals(tableName.toUpperCase(), ProductConsistencyCheckTableEnum.PD_CX_STRC_M.getCode())) {
						PdfCxStrcMDO pdfCxStrcMDO = new PdfCxStrcMDO();
						pdfCxStrcMDO.setTntInstId(in.getTntInstId());
						// PD_CX_STRC_M is read whole for the tenant. In the enum walk it is
						// narrowed to the cmpxStrctrId values found on PD_PD_CND_M rows.
						List<PdfCxStrcMDO> pdfCxStrcMDOList = pdfCxStrcMDAO.queryDynamic(pdfCxStrcMDO);
						if (!CollectionUtils.isEmpty(pdfCxStrcMDOList)) {
							tableData.setTable(ProductConsistencyCheckTableEnum.PD_CX_STRC_M.getCode().toUpperCase());
							tableData.setResultContent(_convertObjectToJsonString(pdfCxStrcMDOList).toArray(new String[pdfCxStrcMDOList.size()]));
							logger.debug("# PD_CX_STRC_M : " + tableData);
							outData[idx] = tableData;
						}
					} else if (StringUtil.equals(tableName.toUpperCase(), ProductConsistencyCheckTableEnum.PD_CX_TIER_D.getCode())) {
						PdfCxTierDDO pdfCxTierDDO = new PdfCxTierDDO();
						pdfCxTierDDO.setTntInstId(in.getTntInstId());
						List<PdfCxTierDDO> pdfCxTierDDOList = pdfCxTierDDAO.queryDynamicByCnstncyChk(pdfCxTierDDO);
						if (!CollectionUtils.isEmpty(pdfCxTierDDOList)) {
							tableData.setTable(ProductConsistencyCheckTableEnum.PD_CX_TIER_D.getCode().toUpperCase());
							tableData.setResultContent(_convertObjectToJsonString(pdfCxTierDDOList).toArray(new String[pdfCxTierDDOList.size()]));
							logger.debug("# PD_CX_TIER_D : " + tableData);
							outData[idx] = tableData;
						}
					} else if (StringUtil.equals(tableName.toUpperCase(), ProductConsistencyCheckTableEnum.PD_CX_CMPS_D.getCode())) {
						PdfCxCmpsDDO pdfCxCmpsDDO = new PdfCxCmpsDDO();
						pdfCxCmpsDDO.setTntInstId(in.getTntInstId());
						List<PdfCxCmpsDDO> pdfCxCmpsDDOList = pdfCxCmpsDDAO.queryDynamic(pdfCxCmpsDDO);
						if (!CollectionUtils.isEmpty(pdfCxCmpsDDOList)) {
							tableData.setTable(ProductConsistencyCheckTableEnum.PD_CX_CMPS_D.getCode().toUpperCase());
							tableData.setResultContent(_convertObjectToJsonString(pdfCxCmpsDDOList).toArray(new String[pdfCxCmpsDDOList.size()]));
							logger.debug("# PD_CX_CMPS_D : " + tableData);
							outData[idx] = tableData;
						}
					} else if (StringUtil.equals(tableName.toUpperCase(), ProductConsistencyCheckTableEnum.PD_BNFT_RULE_M.getCode())) {
						PdBnftRuleMDO pdBnftRuleMDO = new PdBnftRuleMDO();
						pdBnftRuleMDO.setTntInstId(in.getTntInstId());
						// The tables from PD_BNFT_RULE_M down to PD_PD_DTL_TYP_M can be requested
						// by name here, but have no branch of their own in the enum walk, which
						// leaves their slots null there.
						List<PdBnftRuleMDO> pdBnftRuleMDOList = pdBnftRuleMDAO.queryDynamicByCnstncyChk(pdBnftRuleMDO);
						if (!CollectionUtils.isEmpty(pdBnftRuleMDOList)) {
							tableData.setTable(ProductConsistencyCheckTableEnum.PD_BNFT_RULE_M.getCode().toUpperCase());
							tableData.setResultContent(_convertObjectToJsonString(pdBnftRuleMDOList).toArray(new String[pdBnftRuleMDOList.size()]));
							logger.debug("# PD_BNFT_RULE_M : " + tableData);
							outData[idx] = tableData;
						}
					} else if (StringUtil.equals(tableName.toUpperCase(), ProductConsistencyCheckTableEnum.PD_BNFT_GRP_M.getCode())) {
						PdBnftGrpMDO pdBnftGrpMDO = new PdBnftGrpMDO();
						pdBnftGrpMDO.setTntInstId(in.getTntInstId());
						// PD_BNFT_GRP_M and PD_BNFT_GRP_CMPS_D are each a separate tenant-wide
						// read; rows of one do not narrow the other in this mode.
						List<PdBnftGrpMDO> pdBnftGrpMDOList = pdBnftGrpMDAO.queryDynamic(pdBnftGrpMDO);
						if (!CollectionUtils.isEmpty(pdBnftGrpMDOList)) {
							tableData.setTable(ProductConsistencyCheckTableEnum.PD_BNFT_GRP_M.getCode().toUpperCase());
							tableData.setResultContent(_convertObjectToJsonString(pdBnftGrpMDOList).toArray(new String[pdBnftGrpMDOList.size()]));
							logger.debug("# PD_BNFT_GRP_M : " + tableData);
							outData[idx] = tableData;
						}
					} else if (StringUtil.equals(tableName.toUpperCase(), ProductConsistencyCheckTableEnum.PD_BNFT_GRP_CMPS_D.getCode())) {
						PdBnftGrpCmpsDDO pdBnftGrpCmpsDDO = new PdBnftGrpCmpsDDO();
						pdBnftGrpCmpsDDO.setTntInstId(in.getTntInstId());
						List<PdBnftGrpCmpsDDO> pdBnftGrpCmpsDDOList = pdBnftGrpCmpsDDAO.queryDynamic(pdBnftGrpCmpsDDO);
						if (!CollectionUtils.isEmpty(pdBnftGrpCmpsDDOList)) {
							tableData.setTable(ProductConsistencyCheckTableEnum.PD_BNFT_GRP_CMPS_D.getCode().toUpperCase());
							tableData.setResultContent(_convertObjectToJsonString(pdBnftGrpCmpsDDOList).toArray(new String[pdBnftGrpCmpsDDOList.size()]));
							logger.debug("# PD_BNFT_GRP_CMPS_D : " + tableData);
							outData[idx] = tableData;
						}
					} else if (StringUtil.equals(tableName.toUpperCase(), ProductConsistencyCheckTableEnum.PD_FEE_DC_INTG_LIMIT_M.getCode())) {
						PdFeeDcIntgLimitMDO pdFeeDcIntgLimitMDO = new PdFeeDcIntgLimitMDO();
						pdFeeDcIntgLimitMDO.setTntInstId(in.getTntInstId());
						// Each of the fee tables that follow is one tenant-wide queryDynamic; none
						// of them is linked to another here.
						List<PdFeeDcIntgLimitMDO> pdFeeDcIntgLimitMDOList = pdFeeDcIntgLimitMDAO.queryDynamic(pdFeeDcIntgLimitMDO);
						if (!CollectionUtils.isEmpty(pdFeeDcIntgLimitMDOList)) {
							tableData.setTable(ProductConsistencyCheckTableEnum.PD_FEE_DC_INTG_LIMIT_M.getCode().toUpperCase());
							tableData.setResultContent(_convertObjectToJsonString(pdFeeDcIntgLimitMDOList).toArray(new String[pdFeeDcIntgLimitMDOList.size()]));
							logger.debug("# PD_FEE_DC_INTG_LIMIT_M : " + tableData);
							outData[idx] = tableData;
						}
					} else if (StringUtil.equals(tableName.toUpperCase(), ProductConsistencyCheckTableEnum.PD_FEE_DC_INTG_LIMIT_FEE_DC_R.getCode())) {
						PdFeeDcIntgLimitFeeDcRDO pdFeeDcIntgLimitFeeDcRDO = new PdFeeDcIntgLimitFeeDcRDO();
						pdFeeDcIntgLimitFeeDcRDO.setTntInstId(in.getTntInstId());
						List<PdFeeDcIntgLimitFeeDcRDO> pdFeeDcIntgLimitFeeDcRDOList = pdFeeDcIntgLimitFeeDcRDAO.queryDynamic(pdFeeDcIntgLimitFeeDcRDO);
						if (!CollectionUtils.isEmpty(pdFeeDcIntgLimitFeeDcRDOList)) {
							tableData.setTable(ProductConsistencyCheckTableEnum.PD_FEE_DC_INTG_LIMIT_FEE_DC_R.getCode().toUpperCase());
							tableData.setResultContent(_convertObjectToJsonString(pdFeeDcIntgLimitFeeDcRDOList).toArray(new String[pdFeeDcIntgLimitFeeDcRDOList.size()]));
							logger.debug("# PD_FEE_DC_INTG_LIMIT_FEE_DC_R : " + tableData);
							outData[idx] = tableData;
						}
					} else if (StringUtil.equals(tableName.toUpperCase(), ProductConsistencyCheckTableEnum.PD_FEE_DC_M.getCode())) {
						PdFeeDcMDO pdFeeDcMDO = new PdFeeDcMDO();
						pdFeeDcMDO.setTntInstId(in.getTntInstId());
						// pdFeeDcMDAO comes from the custom DAO package, but its probe and query
						// are the same as for the prodconfig fee DAO in the next branch.
						List<PdFeeDcMDO> pdFeeDcMDOList = pdFeeDcMDAO.queryDynamic(pdFeeDcMDO);
						if (!CollectionUtils.isEmpty(pdFeeDcMDOList)) {
							tableData.setTable(ProductConsistencyCheckTableEnum.PD_FEE_DC_M.getCode().toUpperCase());
							tableData.setResultContent(_convertObjectToJsonString(pdFeeDcMDOList).toArray(new String[pdFeeDcMDOList.size()]));
							logger.debug("# PD_FEE_DC_M : " + tableData);
							outData[idx] = tableData;
						}
					} else if (StringUtil.equals(tableName.toUpperCase(), ProductConsistencyCheckTableEnum.PD_FEE_DC_D.getCode())) {
						PdFeeDcDDO pdFeeDcDDO = new PdFeeDcDDO();
						pdFeeDcDDO.setTntInstId(in.getTntInstId());
						List<PdFeeDcDDO> pdFeeDcDDOList = pdFeeDcDDAO.queryDynamic(pdFeeDcDDO);
						if (!CollectionUtils.isEmpty(pdFeeDcDDOList)) {
							tableData.setTable(ProductConsistencyCheckTableEnum.PD_FEE_DC_D.getCode().toUpperCase());
							tableData.setResultContent(_convertObjectToJsonString(pdFeeDcDDOList).toArray(new String[pdFeeDcDDOList.size()]));
							logger.debug("# PD_FEE_DC_D : " + tableData);
							outData[idx] = tableData;
						}
					} else if (StringUtil.equals(tableName.toUpperCase(), ProductConsistencyCheckTableEnum.PD_BNFT_PRVD_CND_M.getCode())) {
						PdBnftPrvdCndMDO pdBnftPrvdCndMDO = new PdBnftPrvdCndMDO();
						pdBnftPrvdCndMDO.setTntInstId(in.getTntInstId());
						List<PdBnftPrvdCndMDO> pdBnftPrvdCndMDOList = pdBnftPrvdCndMDAO.queryDynamic(pdBnftPrvdCndMDO);
						if (!CollectionUtils.isEmpty(pdBnftPrvdCndMDOList)) {
							tableData.setTable(ProductConsistencyCheckTableEnum.PD_BNFT_PRVD_CND_M.getCode().toUpperCase());
							tableData.setResultContent(_convertObjectToJsonString(pdBnftPrvdCndMDOList).toArray(new String[pdBnftPrvdCndMDOList.size()]));
							logger.debug("# PD_BNFT_PRVD_CND_M : " + tableData);
							outData[idx] = tableData;
						}
					} else if (StringUtil.equals(tableName.toUpperCase(), ProductConsistencyCheckTableEnum.PD_BNFT_PRVD_LIST_CND_D.getCode())) {
						PdBnftPrvdListCndDDO pdBnftPrvdListCndDDO = new PdBnftPrvdListCndDDO();
						pdBnftPrvdListCndDDO.setTntInstId(in.getTntInstId());
						List<PdBnftPrvdListCndDDO> pdBnftPrvdListCndDDOList = pdBnftPrvdListCndDDAO.queryDynamic(pdBnftPrvdListCndDDO);
						if (!CollectionUtils.isEmpty(pdBnftPrvdListCndDDOList)) {
							tableData.setTable(ProductConsistencyCheckTableEnum.PD_BNFT_PRVD_LIST_CND_D.getCode().toUpperCase());
							tableData.setResultContent(_convertObjectToJsonString(pdBnftPrvdListCndDDOList).toArray(new String[pdBnftPrvdListCndDDOList.size()]));
							logger.debug("# PD_BNFT_PRVD_LIST_CND_D : " + tableData);
							outData[idx] = tableData;
						}
					} else if (StringUtil.equals(tableName.toUpperCase(), ProductConsistencyCheckTableEnum.PD_BNFT_PRVD_CND_ADD_INFO_D.getCode())) {
						PdBnftPrvdCndAddInfoDDO pdBnftPrvdCndAddInfoDDO = new PdBnftPrvdCndAddInfoDDO();
						pdBnftPrvdCndAddInfoDDO.setTntInstId(in.getTntInstId());
						// Of the three PD_BNFT_PRVD tables, this is the only one read with the
						// ByCnstncyChk variant; the other two use queryDynamic.
						List<PdBnftPrvdCndAddInfoDDO> pdBnftPrvdCndAddInfoDDOList = pdBnftPrvdCndAddInfoDDAO.queryDynamicByCnstncyChk(pdBnftPrvdCndAddInfoDDO);
						if (!CollectionUtils.isEmpty(pdBnftPrvdCndAddInfoDDOList)) {
							tableData.setTable(ProductConsistencyCheckTableEnum.PD_BNFT_PRVD_CND_ADD_INFO_D.getCode().toUpperCase());
							tableData
									.setResultContent(_convertObjectToJsonString(pdBnftPrvdCndAddInfoDDOList).toArray(new String[pdBnftPrvdCndAddInfoDDOList.size()]));
							logger.debug("# PD_BNFT_PRVD_CND_ADD_INFO_D : " + tableData);
							outData[idx] = tableData;
						}
					} else if (StringUtil.equals(tableName.toUpperCase(), ProductConsistencyCheckTableEnum.PD_CL_CND_M.getCode())) {
						PdClCndMDO pdClCndMDO = new PdClCndMDO();
						pdClCndMDO.setTntInstId(in.getTntInstId());
						// The PD_CL tables that follow are each a tenant-wide queryDynamic, with
						// no link between them.
						List<PdClCndMDO> pdClCndMDOList = pdClCndMDAO.queryDynamic(pdClCndMDO);
						if (!CollectionUtils.isEmpty(pdClCndMDOList)) {
							tableData.setTable(ProductConsistencyCheckTableEnum.PD_CL_CND_M.getCode().toUpperCase());
							tableData.setResultContent(_convertObjectToJsonString(pdClCndMDOList).toArray(new String[pdClCndMDOList.size()]));
							logger.debug("# PD_CL_CND_M : " + tableData);
							outData[idx] = tableData;
						}
					} else if (StringUtil.equals(tableName.toUpperCase(), ProductConsistencyCheckTableEnum.PD_CL_LST_CND_D.getCode())) {
						PdClLstCndDDO pdClLstCndDDO = new PdClLstCndDDO();
						pdClLstCndDDO.setTntInstId(in.getTntInstId());
						List<PdClLstCndDDO> pdClLstCndDDOList = pdClLstCndDDAO.queryDynamic(pdClLstCndDDO);
						if (!CollectionUtils.isEmpty(pdClLstCndDDOList)) {
							tableData.setTable(ProductConsistencyCheckTableEnum.PD_CL_LST_CND_D.getCode().toUpperCase());
							tableData.setResultContent(_convertObjectToJsonString(pdClLstCndDDOList).toArray(new String[pdClLstCndDDOList.size()]));
							logger.debug("# PD_CL_LST_CND_D : " + tableData);
							outData[idx] = tableData;
						}
					} else if (StringUtil.equals(tableName.toUpperCase(), ProductConsistencyCheckTableEnum.PD_CL_RNG_CND_D.getCode())) {
						PdClRngCndDDO pdClRngCndDDO = new PdClRngCndDDO();
						pdClRngCndDDO.setTntInstId(in.getTntInstId());
						List<PdClRngCndDDO> pdClRngCndDDOList = pdClRngCndDDAO.queryDynamic(pdClRngCndDDO);
						if (!CollectionUtils.isEmpty(pdClRngCndDDOList)) {
							tableData.setTable(ProductConsistencyCheckTableEnum.PD_CL_RNG_CND_D.getCode().toUpperCase());
							tableData.setResultContent(_convertObjectToJsonString(pdClRngCndDDOList).toArray(new String[pdClRngCndDDOList.size()]));
							logger.debug("# PD_CL_RNG_CND_D : " + tableData);
							outData[idx] = tableData;
						}
					} else if (StringUtil.equals(tableName.toUpperCase(), ProductConsistencyCheckTableEnum.PD_CL_CX_LST_CND_D.getCode())) {
						PdClCxLstCndDDO pdClCxLstCndDDO = new PdClCxLstCndDDO();
						pdClCxLstCndDDO.setTntInstId(in.getTntInstId());
						List<PdClCxLstCndDDO> pdClCxLstCndDDOList = pdClCxLstCndDDAO.queryDynamic(pdClCxLstCndDDO);
						if (!CollectionUtils.isEmpty(pdClCxLstCndDDOList)) {
							tableData.setTable(ProductConsistencyCheckTableEnum.PD_CL_CX_LST_CND_D.getCode().toUpperCase());
							tableData.setResultContent(_convertObjectToJsonString(pdClCxLstCndDDOList).toArray(new String[pdClCxLstCndDDOList.size()]));
							logger.debug("# PD_CL_CX_LST_CND_D : " + tableData);
							outData[idx] = tableData;
						}
					} else if (StringUtil.equals(tableName.toUpperCase(), ProductConsistencyCheckTableEnum.PD_CL_CX_RNG_CND_D.getCode())) {
						PdClCxRngCndDDO pdClCxRngCndDDO = new PdClCxRngCndDDO();
						pdClCxRngCndDDO.setTntInstId(in.getTntInstId());
						List<PdClCxRngCndDDO> pdClCxRngCndDDOList = pdClCxRngCndDDAO.queryDynamic(pdClCxRngCndDDO);
						if (!CollectionUtils.isEmpty(pdClCxRngCndDDOList)) {
							tableData.setTable(ProductConsistencyCheckTableEnum.PD_CL_CX_RNG_CND_D.getCode().toUpperCase());
							tableData.setResultContent(_convertObjectToJsonString(pdClCxRngCndDDOList).toArray(new String[pdClCxRngCndDDOList.size()]));
							logger.debug("# PD_CL_CX_RNG_CND_D : " + tableData);
							outData[idx] = tableData;
						}
					} else if (StringUtil.equals(tableName.toUpperCase(), ProductConsistencyCheckTableEnum.PD_CT_M.getCode())) {
						PdfCtMDO pdfCtMDO = new PdfCtMDO();
						pdfCtMDO.setTntInstId(in.getTntInstId());
						// The PD_CT, PD_LST_CT, PD_CGT and PD_RNG_CT tables are likewise read
						// independently of each other in this mode.
						List<PdfCtMDO> pdfCtMDOList = pdfCtMDAO.queryDynamic(pdfCtMDO);
						if (!CollectionUtils.isEmpty(pdfCtMDOList)) {
							tableData.setTable(ProductConsistencyCheckTableEnum.PD_CT_M.getCode().toUpperCase());
							tableData.setResultContent(_convertObjectToJsonString(pdfCtMDOList).toArray(new String[pdfCtMDOList.size()]));
							logger.debug("# PD_CT_M : " + tableData);
							outData[idx] = tableData;
						}
					} else if (StringUtil.equals(tableName.toUpperCase(), ProductConsistencyCheckTableEnum.PD_LST_CT_M.getCode())) {
						PdfLstCtMDO pdfLstCtMDO = new PdfLstCtMDO();
						pdfLstCtMDO.setTntInstId(in.getTntInstId());
						List<PdfLstCtMDO> pdfLstCtMDOList = pdfLstCtMDAO.queryDynamic(pdfLstCtMDO);
						if (!CollectionUtils.isEmpty(pdfLstCtMDOList)) {
							tableData.setTable(ProductConsistencyCheckTableEnum.PD_LST_CT_M.getCode().toUpperCase());
							tableData.setResultContent(_convertObjectToJsonString(pdfLstCtMDOList).toArray(new String[pdfLstCtMDOList.size()]));
							logger.debug("# PD_LST_CT_M : " + tableData);
							outData[idx] = tableData;
						}
					} else if (StringUtil.equals(tableName.toUpperCase(), ProductConsistencyCheckTableEnum.PD_CGT_M.getCode())) {
						PdfCgtMDO pdfCgtMDO = new PdfCgtMDO();
						pdfCgtMDO.setTntInstId(in.getTntInstId());
						List<PdfCgtMDO> pdfCgtMDOList = pdfCgtMDAO.queryDynamic(pdfCgtMDO);
						if (!CollectionUtils.isEmpty(pdfCgtMDOList)) {
							tableData.setTable(ProductConsistencyCheckTableEnum.PD_CGT_M.getCode().toUpperCase());
							tableData.setResultContent(_convertObjectToJsonString(pdfCgtMDOList).toArray(new String[pdfCgtMDOList.size()]));
							logger.debug("# PD_CGT_M : " + tableData);
							outData[idx] = tableData;
						}
					} else if (StringUtil.equals(tableName.toUpperCase(), ProductConsistencyCheckTableEnum.PD_CGT_CT_R.getCode())) {
						PdfCgtCtRDO pdfCgtCtRDO = new PdfCgtCtRDO();
						pdfCgtCtRDO.setTntInstId(in.getTntInstId());
						List<PdfCgtCtRDO> pdfCgtCtRDOList = pdfCgtCtRDAO.queryDynamic(pdfCgtCtRDO);
						if (!CollectionUtils.isEmpty(pdfCgtCtRDOList)) {
							tableData.setTable(ProductConsistencyCheckTableEnum.PD_CGT_CT_R.getCode().toUpperCase());
							tableData.setResultContent(_convertObjectToJsonString(pdfCgtCtRDOList).toArray(new String[pdfCgtCtRDOList.size()]));
							logger.debug("# PD_CGT_CT_R : " + tableData);
							outData[idx] = tableData;
						}
					} else if (StringUtil.equals(tableName.toUpperCase(), ProductConsistencyCheckTableEnum.PD_LST_CT_D.getCode())) {
						PdfLstCtDDO pdfLstCtDDO = new PdfLstCtDDO();
						pdfLstCtDDO.setTntInstId(in.getTntInstId());
						List<PdfLstCtDDO> pdfLstCtDDOList = pdfLstCtDDAO.queryDynamic(pdfLstCtDDO);
						if (!CollectionUtils.isEmpty(pdfLstCtDDOList)) {
							tableData.setTable(ProductConsistencyCheckTableEnum.PD_LST_CT_D.getCode().toUpperCase());
							tableData.setResultContent(_convertObjectToJsonString(pdfLstCtDDOList).toArray(new String[pdfLstCtDDOList.size()]));
							logger.debug("# PD_LST_CT_D : " + tableData);
							outData[idx] = tableData;
						}
					} else if (StringUtil.equals(tableName.toUpperCase(), ProductConsistencyCheckTableEnum.PD_RNG_CT_D.getCode())) {
						PdfRngCtDDO pdfRngCtDDO = new PdfRngCtDDO();
						pdfRngCtDDO.setTntInstId(in.getTntInstId());
						List<PdfRngCtDDO> pdfRngCtDDOList = pdfRngCtDDAO.queryDynamic(pdfRngCtDDO);
						if (!CollectionUtils.isEmpty(pdfRngCtDDOList)) {
							tableData.setTable(ProductConsistencyCheckTableEnum.PD_RNG_CT_D.getCode().toUpperCase());
							tableData.setResultContent(_convertObjectToJsonString(pdfRngCtDDOList).toArray(new String[pdfRngCtDDOList.size()]));
							logger.debug("# PD_RNG_CT_D : " + tableData);
							outData[idx] = tableData;
						}
					} else if (StringUtil.equals(tableName.toUpperCase(), ProductConsistencyCheckTableEnum.PD_CGT_CT_CT_R.getCode())) {
						PdfCgtCtCtRDO pdfCgtCtCtRDO = new PdfCgtCtCtRDO();
						pdfCgtCtCtRDO.setTntInstId(in.getTntInstId());
						List<PdfCgtCtCtRDO> pdfCgtCtCtRDOList = pdfCgtCtCtRDAO.queryDynamic(pdfCgtCtCtRDO);
						if (!CollectionUtils.isEmpty(pdfCgtCtCtRDOList)) {
							tableData.setTable(ProductConsistencyCheckTableEnum.PD_CGT_CT_CT_R.getCode().toUpperCase());
							tableData.setResultContent(_convertObjectToJsonString(pdfCgtCtCtRDOList).toArray(new String[pdfCgtCtCtRDOList.size()]));
							logger.debug("# PD_CGT_CT_CT_R : " + tableData);
							outData[idx] = tableData;
						}
					} else if (StringUtil.equals(tableName.toUpperCase(), ProductConsistencyCheckTableEnum.PD_CGT_CTV_CTV_R.getCode())) {
						PdfCgtCtvCtvRDO pdfCgtCtvCtvRDO = new PdfCgtCtvCtvRDO();
						pdfCgtCtvCtvRDO.setTntInstId(in.getTntInstId());
						List<PdfCgtCtvCtvRDO> pdfCgtCtvCtvRDOList = pdfCgtCtvCtvRDAO.queryDynamic(pdfCgtCtvCtvRDO);
						if (!CollectionUtils.isEmpty(pdfCgtCtvCtvRDOList)) {
							tableData.setTable(ProductConsistencyCheckTableEnum.PD_CGT_CTV_CTV_R.getCode().toUpperCase());
							tableData.setResultContent(_convertObjectToJsonString(pdfCgtCtvCtvRDOList).toArray(new String[pdfCgtCtvCtvRDOList.size()]));
							logger.debug("# PD_CGT_CTV_CTV_R : " + tableData);
							outData[idx] = tableData;
						}
					} else if (StringUtil.equals(tableName.toUpperCase(), ProductConsistencyCheckTableEnum.PD_PDT_CGT_R.getCode())) {
						PdfPdtCgtRDO pdfPdtCgtRDO = new PdfPdtCgtRDO();
						pdfPdtCgtRDO.setTntInstId(in.getTntInstId());
						List<PdfPdtCgtRDO> pdfPdtCgtRDOList = pdfPdtCgtRDAO.queryDynamic(pdfPdtCgtRDO);
						if (!CollectionUtils.isEmpty(pdfPdtCgtRDOList)) {
							tableData.setTable(ProductConsistencyCheckTableEnum.PD_PDT_CGT_R.getCode().toUpperCase());
							tableData.setResultContent(_convertObjectToJsonString(pdfPdtCgtRDOList).toArray(new String[pdfPdtCgtRDOList.size()]));
							logger.debug("# PD_PDT_CGT_R : " + tableData);
							outData[idx] = tableData;
						}
					} else if (StringUtil.equals(tableName.toUpperCase(), ProductConsistencyCheckTableEnum.PD_PDT_M.getCode())) {
						PdfPdtMDO pdfPdtMDO = new PdfPdtMDO();
						pdfPdtMDO.setTntInstId(in.getTntInstId());
						List<PdfPdtMDO> pdfPdtMDOList = pdfPdtMDAO.queryDynamic(pdfPdtMDO);
						if (!CollectionUtils.isEmpty(pdfPdtMDOList)) {
							tableData.setTable(ProductConsistencyCheckTableEnum.PD_PDT_M.getCode().toUpperCase());
							tableData.setResultContent(_convertObjectToJsonString(pdfPdtMDOList).toArray(new String[pdfPdtMDOList.size()]));
							logger.debug("# PD_PDT_M : " + tableData);
							outData[idx] = tableData;
						}
					} else if (StringUtil.equals(tableName.toUpperCase(), ProductConsistencyCheckTableEnum.PD_PD_TYP_M.getCode())) {
						PdfPdTypMDO pdfPdTypMDO = new PdfPdTypMDO();
						pdfPdTypMDO.setTntInstId(in.getTntInstId());
						List<PdfPdTypMDO> pdfPdTypMDOList = pdfPdTypMDAO.queryDynamic(pdfPdTypMDO);
						if (!CollectionUtils.isEmpty(pdfPdTypMDOList)) {
							tableData.setTable(ProductConsistencyCheckTableEnum.PD_PD_TYP_M.getCode().toUpperCase());
							tableData.setResultContent(_convertObjectToJsonString(pdfPdTypMDOList).toArray(new String[pdfPdTypMDOList.size()]));
							logger.debug("# PD_PD_TYP_M : " + tableData);
							outData[idx] = tableData;
						}
					} else if (StringUtil.equals(tableName.toUpperCase(), ProductConsistencyCheckTableEnum.PD_PD_DTL_TYP_M.getCode())) {
						PdfPdDtlTypMDO pdfPdDtlTypMDO = new PdfPdDtlTypMDO();
						pdfPdDtlTypMDO.setTntInstId(in.getTntInstId());
						// Last named table. A name that matched none of the codes above falls to
						// the else branch and aborts the call.
						List<PdfPdDtlTypMDO> pdfPdDtlTypMDOList = pdfPdDtlTypMDAO.queryDynamic(pdfPdDtlTypMDO);
						if (!CollectionUtils.isEmpty(pdfPdDtlTypMDOList)) {
							tableData.setTable(ProductConsistencyCheckTableEnum.PD_PD_DTL_TYP_M.getCode().toUpperCase());
							tableData.setResultContent(_convertObjectToJsonString(pdfPdDtlTypMDOList).toArray(new String[pdfPdDtlTypMDOList.size()]));
							logger.debug("# PD_PD_DTL_TYP_M : " + tableData);
							outData[idx] = tableData;
						}
					} else {
						// Throws from inside the loop, so slots already filled for earlier names
						// are lost along with the array. For names [A, X, B] with X unknown, A is
						// queried, X throws, and B is never read.
						throw new ProdcoreException(ErrorCodeEnum.INPUT_TABLE_IS_NOT_CNSTNCY_CHK_OBJECT);
					}
					// Advanced after every handled name, including ones whose table was empty, so
					// the next name writes to the next slot.
					idx++;
				}
			}
		} else if (ProductConsistencyCheckTableEnum.values() != null && ProductConsistencyCheckTableEnum.values().length > 0) {
			// One slot per enum constant, whether or not a branch below handles it; unhandled and
			// empty ones stay null.
			outData = new CnstncyChkTableData[ProductConsistencyCheckTableEnum.values().length];
			int idx = 0;
			// These three lists carry rows between loop iterations: PD_PD_CG_R rows feed PD_CG_M,
			// those feed PD_PD_CND_M, and those feed the child tables and the PD_CX tables. They
			// start null, so a step reached before the step it depends on finds nothing.
			List<PdfPdCgRDO> pdfPdCgRDOList = null;
			List<PdfCgMDO> pdfCgMDOList = null;
			List<PdfPdCndMDO> pdfPdCndMDOList = null;
			// values() yields constants in declaration order, which is what makes the chain work.
			// PD_PD_CG_R must be declared before PD_CG_M, PD_CG_M before PD_PD_CND_M, and
			// PD_PD_CND_M before every table keyed on it.
			for (ProductConsistencyCheckTableEnum tableEnum : ProductConsistencyCheckTableEnum.values()) {
				logger.debug("tableEnum ::::::>" + tableEnum);
				CnstncyChkTableData tableData = new CnstncyChkTableData();
				// Compares the constant's own code with each handled code. Unlike table mode there
				// is no upper-casing, since both sides are enum codes.
				if (StringUtil.equals(tableEnum.getCode(), ProductConsistencyCheckTableEnum.PD_PD_M.getCode())) {
					PdfPdMDO pdPdMDO = new PdfPdMDO();
					pdPdMDO.setTntInstId(in.getTntInstId());
					// Besides the tenant, the probe carries the request's type code as pdInfoDscd
					// and its target object code as pdCd. Every branch keyed directly on the
					// request sets these same three fields.
					pdPdMDO.setPdInfoDscd(in.getCnstncyChkTpDscd());
					pdPdMDO.setPdCd(in.getCnstncyChkTrgtObjCd());
					// The walk reads PD_PD_M with queryDynamic, whereas table mode used
					// queryDynamicByCnstncyChk for this table.
					List<PdfPdMDO> pdPdMDOList = pdfPdMDAO.queryDynamic(pdPdMDO);
					if (!CollectionUtils.isEmpty(pdPdMDOList)) {
						tableData.setTable(ProductConsistencyCheckTableEnum.PD_PD_M.getCode().toUpperCase());
						tableData.setResultContent(_convertObjectToJsonString(pdPdMDOList).toArray(new String[pdPdMDOList.size()]));
						logger.debug("# PD_PD_M : " + tableData);
						outData[idx] = tableData;
					}
				} else if (StringUtil.equals(tableEnum.getCode(), ProductConsistencyCheckTableEnum.PD_PD_R.getCode())) {
					PdfPdRDO pdfPdRDO = new PdfPdRDO();
					pdfPdRDO.setTntInstId(in.getTntInstId());
					pdfPdRDO.setPdInfoDscd(in.getCnstncyChkTpDscd());
					pdfPdRDO.setPdCd(in.getCnstncyChkTrgtObjCd());
					List<PdfPdRDO> pdfPdRDOList = pdfPdRDAO.queryDynamic(pdfPdRDO);
					if (!CollectionUtils.isEmpty(pdfPdRDOList)) {
						tableData.setTable(ProductConsistencyCheckTableEnum.PD_PD_R.getCode().toUpperCase());
						tableData.setResultContent(_convertObjectToJsonString(pdfPdRDOList).toArray(new String[pdfPdRDOList.size()]));
						logger.debug("# PD_PD_R : " + tableData);
						outData[idx] = tableData;
					}
				} else if (StringUtil.equals(tableEnum.getCode(), ProductConsistencyCheckTableEnum.PD_PD_DOC_D.getCode())) {
					PdfPdDocDDO pdfPdDocDDO = new PdfPdDocDDO();
					pdfPdDocDDO.setTntInstId(in.getTntInstId());
					pdfPdDocDDO.setPdInfoDscd(in.getCnstncyChkTpDscd());
					pdfPdDocDDO.setPdCd(in.getCnstncyChkTrgtObjCd());
					// PD_PD_DOC_D is fetched with queryDynamicList in this mode rather than with
					// queryDynamic or the ByCnstncyChk variant.
					List<PdfPdDocDDO> pdfPdDocDDOList = pdfPdDocDDAO.queryDynamicList(pdfPdDocDDO);
					if (!CollectionUtils.isEmpty(pdfPdDocDDOList)) {
						tableData.setTable(ProductConsistencyCheckTableEnum.PD_PD_DOC_D.getCode().toUpperCase());
						tableData.setResultContent(_convertObjectToJsonString(pdfPdDocDDOList).toArray(new String[pdfPdDocDDOList.size()]));
						logger.debug("# PD_PD_DOC_D : " + tableData);
						outData[idx] = tableData;
					}
				} else if (StringUtil.equals(tableEnum.getCode(), ProductConsistencyCheckTableEnum.PD_PD_CUST_R.getCode())) {
					PdfPdCustRDO pdfPdCustRDO = new PdfPdCustRDO();
					pdfPdCustRDO.setTntInstId(in.getTntInstId());
					pdfPdCustRDO.setPdInfoDscd(in.getCnstncyChkTpDscd());
					pdfPdCustRDO.setPdCd(in.getCnstncyChkTrgtObjCd());
					// PD_PD_CUST_R is read with the ByCnstncyChk variant in table mode but with
					// queryDynamic here, keyed on the target object.
					List<PdfPdCustRDO> pdfPdCustRDOList = pdfPdCustRDAO.queryDynamic(pdfPdCustRDO);
					if (!CollectionUtils.isEmpty(pdfPdCustRDOList)) {
						tableData.setTable(ProductConsistencyCheckTableEnum.PD_PD_CUST_R.getCode().toUpperCase());
						tableData.setResultContent(_convertObjectToJsonString(pdfPdCustRDOList).toArray(new String[pdfPdCustRDOList.size()]));
						logger.debug("# PD_PD_CUST_R : " + tableData);
						outData[idx] = tableData;
					}
				} else if (StringUtil.equals(tableEnum.getCode(), ProductConsistencyCheckTableEnum.PD_PD_ADD_INF_D.getCode())) {
					PdfPdAddInfDDO pdfPdAddInfDDO = new PdfPdAddInfDDO();
					pdfPdAddInfDDO.setTntInstId(in.getTntInstId());
					pdfPdAddInfDDO.setPdInfoDscd(in.getCnstncyChkTpDscd());
					pdfPdAddInfDDO.setPdCd(in.getCnstncyChkTrgtObjCd());
					List<PdfPdAddInfDDO> pdfPdAddInfDDOList = pdfPdAddInfDDAO.queryDynamic(pdfPdAddInfDDO);
					if (!CollectionUtils.isEmpty(pdfPdAddInfDDOList)) {
						tableData.setTable(ProductConsistencyCheckTableEnum.PD_PD_ADD_INF_D.getCode().toUpperCase());
						tableData.setResultContent(_convertObjectToJsonString(pdfPdAddInfDDOList).toArray(new String[pdfPdAddInfDDOList.size()]));
						logger.debug("# PD_PD_ADD_INF_D : " + tableData);
						outData[idx] = tableData;
					}
				} else if (StringUtil.equals(tableEnum.getCode(), ProductConsistencyCheckTableEnum.PD_PIRT_R.getCode())) {
					PdPirtRDO pdPirtRDO = new PdPirtRDO();
					pdPirtRDO.setTntInstId(in.getTntInstId());
					pdPirtRDO.setPdInfoDscd(in.getCnstncyChkTpDscd());
					pdPirtRDO.setPdCd(in.getCnstncyChkTrgtObjCd());
					List<PdPirtRDO> pdPirtRDOList = pdPirtRDAO.queryDynamic(pdPirtRDO);
					if (!CollectionUtils.isEmpty(pdPirtRDOList)) {
						tableData.setTable(ProductConsistencyCheckTableEnum.PD_PIRT_R.getCode().toUpperCase());
						tableData.setResultContent(_convertObjectToJsonString(pdPirtRDOList).toArray(new String[pdPirtRDOList.size()]));
						logger.debug("# PD_PIRT_R : " + tableData);
						outData[idx] = tableData;
					}
				} else if (StringUtil.equals(tableEnum.getCode(), ProductConsistencyCheckTableEnum.PD_PD_NM_D.getCode())) {
					PdfPdNmDDO pdfPdNmDDO = new PdfPdNmDDO();
					pdfPdNmDDO.setTntInstId(in.getTntInstId());
					pdfPdNmDDO.setPdInfoDscd(in.getCnstncyChkTpDscd());
					pdfPdNmDDO.setPdCd(in.getCnstncyChkTrgtObjCd());
					List<PdfPdNmDDO> pdfPdNmDDOList = pdfPdNmDDAO.queryDynamic(pdfPdNmDDO);
					if (!CollectionUtils.isEmpty(pdfPdNmDDOList)) {
						tableData.setTable(ProductConsistencyCheckTableEnum.PD_PD_NM_D.getCode().toUpperCase());
						tableData.setResultContent(_convertObjectToJsonString(pdfPdNmDDOList).toArray(new String[pdfPdNmDDOList.size()]));
						logger.debug("# PD_PD_NM_D : " + tableData);
						outData[idx] = tableData;
					}
				} else if (StringUtil.equals(tableEnum.getCode(), ProductConsistencyCheckTableEnum.PD_PD_INT_RT_STRCTR_R.getCode())) {
					PdPdIntRtStrctrRDO pdPdIntRtStrctrRDO = new PdPdIntRtStrctrRDO();
					pdPdIntRtStrctrRDO.setTntInstId(in.getTntInstId());
					pdPdIntRtStrctrRDO.setPdInfoDscd(in.getCnstncyChkTpDscd());
					pdPdIntRtStrctrRDO.setPdCd(in.getCnstncyChkTrgtObjCd());
					List<PdPdIntRtStrctrRDO> pdPdIntRtStrctrRDOList = pdPdIntRtStrctrRDAO.queryDynamic(pdPdIntRtStrctrRDO);
					if (!CollectionUtils.isEmpty(pdPdIntRtStrctrRDOList)) {
						tableData.setTable(ProductConsistencyCheckTableEnum.PD_PD_INT_RT_STRCTR_R.getCode().toUpperCase());
						tableData.setResultContent(_convertObjectToJsonString(pdPdIntRtStrctrRDOList).toArray(new String[pdPdIntRtStrctrRDOList.size()]));
						logger.debug("# PD_PD_INT_RT_STRCTR_R : " + tableData);
						outData[idx] = tableData;
					}
				} else if (StringUtil.equals(tableEnum.getCode(), ProductConsistencyCheckTableEnum.PD_PD_BR_R.getCode())) {
					PdfPdBrRDO pdfPdBrRDO = new PdfPdBrRDO();
					pdfPdBrRDO.setTntInstId(in.getTntInstId());
					pdfPdBrRDO.setPdInfoDscd(in.getCnstncyChkTpDscd());
					pdfPdBrRDO.setPdCd(in.getCnstncyChkTrgtObjCd());
					List<PdfPdBrRDO> pdfPdBrRDOList = pdfPdBrRDAO.queryDynamic(pdfPdBrRDO);
					if (!CollectionUtils.isEmpty(pdfPdBrRDOList)) {
						tableData.setTable(ProductConsistencyCheckTableEnum.PD_PD_BR_R.getCode().toUpperCase());
						tableData.setResultContent(_convertObjectToJsonString(pdfPdBrRDOList).toArray(new String[pdfPdBrRDOList.size()]));
						logger.debug("# PD_PD_BR_R : " + tableData);
						outData[idx] = tableData;
					}
				} else if (StringUtil.equals(tableEnum.getCode(), ProductConsistencyCheckTableEnum.PD_PD_CG_R.getCode())) {
					PdfPdCgRDO pdfPdCgRDO = new PdfPdCgRDO();
					pdfPdCgRDO.setTntInstId(in.getTntInstId());
					pdfPdCgRDO.setPdInfoDscd(in.getCnstncyChkTpDscd());
					pdfPdCgRDO.setPdCd(in.getCnstncyChkTrgtObjCd());
					// Assigned to the outer variable rather than to a local, so the rows survive
					// into the later PD_CG_M iteration. The probe keys are the same three as in
					// the branches above.
					pdfPdCgRDOList = pdfPdCgRDAO.queryDynamic(pdfPdCgRDO);
					if (!CollectionUtils.isEmpty(pdfPdCgRDOList)) {
						tableData.setTable(ProductConsistencyCheckTableEnum.PD_PD_CG_R.getCode().toUpperCase());
						tableData.setResultContent(_convertObjectToJsonString(pdfPdCgRDOList).toArray(new String[pdfPdCgRDOList.size()]));
						logger.debug("# PD_PD_CG_R : " + tableData);
						outData[idx] = tableData;
					}
				} else if (StringUtil.equals(tableEnum.getCode(), ProductConsistencyCheckTableEnum.PD_PD_CUSEG_R.getCode())) {
					PdfPdCusegRDO pdfPdCusegRDO = new PdfPdCusegRDO();
					pdfPdCusegRDO.setTntInstId(in.getTntInstId());
					pdfPdCusegRDO.setPdInfoDscd(in.getCnstncyChkTpDscd());
					pdfPdCusegRDO.setPdCd(in.getCnstncyChkTrgtObjCd());
					List<PdfPdCusegRDO> pdfPdCusegRDOList = pdfPdCusegRDAO.queryDynamic(pdfPdCusegRDO);
					if (!CollectionUtils.isEmpty(pdfPdCusegRDOList)) {
						tableData.setTable(ProductConsistencyCheckTableEnum.PD_PD_CUSEG_R.getCode().toUpperCase());
						tableData.setResultContent(_convertObjectToJsonString(pdfPdCusegRDOList).toArray(new String[pdfPdCusegRDOList.size()]));
						logger.debug("# PD_PD_CUSEG_R : " + tableData);
						outData[idx] = tableData;
					}
				} else if (StringUtil.equals(tableEnum.getCode(), ProductConsistencyCheckTableEnum.PD_PD_EMPL_R.getCode())) {
					PdPdEmplRDO pdPdEmplRDO = new PdPdEmplRDO();
					pdPdEmplRDO.setTntInstId(in.getTntInstId());
					pdPdEmplRDO.setPdInfoDscd(in.getCnstncyChkTpDscd());
					pdPdEmplRDO.setPdCd(in.getCnstncyChkTrgtObjCd());
					List<PdPdEmplRDO> pdPdEmplRDOList = pdPdEmplRDAO.queryDynamic(pdPdEmplRDO);
					if (!CollectionUtils.isEmpty(pdPdEmplRDOList)) {
						tableData.setTable(ProductConsistencyCheckTableEnum.PD_PD_EMPL_R.getCode().toUpperCase());
						tableData.setResultContent(_convertObjectToJsonString(pdPdEmplRDOList).toArray(new String[pdPdEmplRDOList.size()]));
						logger.debug("# PD_PD_EMPL_R : " + tableData);
						outData[idx] = tableData;
					}
				} else if (StringUtil.equals(tableEnum.getCode(), ProductConsistencyCheckTableEnum.PD_PD_PSBK_PRNT_D.getCode())) {
					PdPdPsbkRDO pdPdPsbkRDO = new PdPdPsbkRDO();
					pdPdPsbkRDO.setTntInstId(in.getTntInstId());
					pdPdPsbkRDO.setPdInfoDscd(in.getCnstncyChkTpDscd());
					pdPdPsbkRDO.setPdCd(in.getCnstncyChkTrgtObjCd());
					List<PdPdPsbkRDO> pdPdPsbkRDOList = pdPdPsbkRDAO.queryDynamic(pdPdPsbkRDO);
					if (!CollectionUtils.isEmpty(pdPdPsbkRDOList)) {
						tableData.setTable(ProductConsistencyCheckTableEnum.PD_PD_PSBK_PRNT_D.getCode().toUpperCase());
						tableData.setResultContent(_convertObjectToJsonString(pdPdPsbkRDOList).toArray(new String[pdPdPsbkRDOList.size()]));
						logger.debug("# PD_PD_PSBK_PRNT_D : " + tableData);
						outData[idx] = tableData;
					}
				} else if (StringUtil.equals(tableEnum.getCode(), ProductConsistencyCheckTableEnum.PD_PD_BIZ_CTGRY_R.getCode())) {
					PdPdBizCtgryRDO pdPdBizCtgryRDO = new PdPdBizCtgryRDO();
					pdPdBizCtgryRDO.setTntInstId(in.getTntInstId());
					pdPdBizCtgryRDO.setPdInfoDscd(in.getCnstncyChkTpDscd());
					pdPdBizCtgryRDO.setPdCd(in.getCnstncyChkTrgtObjCd());
					List<PdPdBizCtgryRDO> pdPdBizCtgryRDOList = pdPdBizCtgryRDAO.queryDynamic(pdPdBizCtgryRDO);
					if (!CollectionUtils.isEmpty(pdPdBizCtgryRDOList)) {
						tableData.setTable(ProductConsistencyCheckTableEnum.PD_PD_BIZ_CTGRY_R.getCode().toUpperCase());
						tableData.setResultContent(_convertObjectToJsonString(pdPdBizCtgryRDOList).toArray(new String[pdPdBizCtgryRDOList.size()]));
						logger.debug("# PD_PD_BIZ_CTGRY_R : " + tableData);
						outData[idx] = tableData;
					}
				} else if (StringUtil.equals(tableEnum.getCode(), ProductConsistencyCheckTableEnum.PD_CG_M.getCode())) {
					// Runs only if PD_PD_CG_R produced rows earlier in the walk. If it found none,
					// this slot and every slot chained after it stay null.
					if (!CollectionUtils.isEmpty(pdfPdCgRDOList)) {
						// A fresh list replaces the null start value, so the PD_PD_CND_M step sees
						// only rows gathered here.
						pdfCgMDOList = new ArrayList<>();
						// One query per PD_PD_CG_R row. With 2 such rows keyed (T1, A, G1) and
						// (T1, A, G2), this issues 2 PD_CG_M queries and concatenates their
						// results in row order.
						for (PdfPdCgRDO pdfPdCgRDO : pdfPdCgRDOList) {
							PdfCgMDO pdfCgMDO = new PdfCgMDO();
							// The tenant comes from the linked row, not from the request; all
							// three keys are copied from that row.
							pdfCgMDO.setTntInstId(pdfPdCgRDO.getTntInstId());
							pdfCgMDO.setCndGrpTmpltCd(pdfPdCgRDO.getCndGrpTmpltCd());
							pdfCgMDO.setCndGrpCd(pdfPdCgRDO.getCndGrpCd());
							// Rows are appended without de-duplication, so two PD_PD_CG_R rows
							// with the same keys put the same PD_CG_M rows in twice.
							pdfCgMDOList.addAll(pdfCgMDAO.queryDynamic(pdfCgMDO));
						}
						// All per-row queries may come back empty. pdfCgMDOList is then set but
						// empty, which leaves this slot null and also stops the PD_PD_CND_M step.
						if (!CollectionUtils.isEmpty(pdfCgMDOList)) {
							tableData.setTable(ProductConsistencyCheckTableEnum.PD_CG_M.getCode().toUpperCase());
							tableData.setResultContent(_convertObjectToJsonString(pdfCgMDOList).toArray(new String[pdfCgMDOList.size()]));
							logger.debug("# PD_CG_M : " + tableData);
							outData[idx] = tableData;
						}
					}
				} else if (StringUtil.equals(tableEnum.getCode(), ProductConsistencyCheckTableEnum.PD_PD_CND_M.getCode())) {
					// Depends on PD_CG_M having filled pdfCgMDOList. An empty or still-null list
					// skips this step and, through it, every table keyed on PD_PD_CND_M.
					if (!CollectionUtils.isEmpty(pdfCgMDOList)) {
						pdfPdCndMDOList = new ArrayList<>();
						for (PdfCgMDO pdfCgMDO : pdfCgMDOList) {
							// Same key pattern as the step before: tenant, cndGrpTmpltCd and
							// cndGrpCd are taken from each PD_CG_M row.
							PdfPdCndMDO pdfPdCndMDO = new PdfPdCndMDO();
							pdfPdCndMDO.setTntInstId(pdfCgMDO.getTntInstId());
							pdfPdCndMDO.setCndGrpTmpltCd(pdfCgMDO.getCndGrpTmpltCd());
							pdfPdCndMDO.setCndGrpCd(pdfCgMDO.getCndGrpCd());
							pdfPdCndMDOList.addAll(pdfPdCndMDAO.queryDynamic(pdfPdCndMDO));
						}
						// The list stays assigned even if empty, and the following branches test
						// it again for emptiness before using it.
						if (!CollectionUtils.isEmpty(pdfPdCndMDOList)) {
							tableData.setTable(ProductConsistencyCheckTableEnum.PD_PD_CND_M.getCode().toUpperCase());
							tableData.setResultContent(_convertObjectToJsonString(pdfPdCndMDOList).toArray(new String[pdfPdCndMDOList.size()]));
							logger.debug("# PD_PD_CND_M : " + tableData);
							outData[idx] = tableData;
						}
					}
				} else if (StringUtil.equals(tableEnum.getCode(), ProductConsistencyCheckTableEnum.PD_PD_INT_CND_D.getCode())) {
					// From here on, every branch loops over the same PD_PD_CND_M rows. The list is
					// read many times but never changed after it is built.
					if (!CollectionUtils.isEmpty(pdfPdCndMDOList)) {
						// Local list, unlike the three outer ones, because no later step in the
						// walk reads these rows.
						List<PdfPdIntCndDDO> pdfPdIntCndDDOList = new ArrayList<>();
						for (PdfPdCndMDO pdfPdCndMDO : pdfPdCndMDOList) {
							PdfPdIntCndDDO pdfPdIntCndDDO = new PdfPdIntCndDDO();
							pdfPdIntCndDDO.setTntInstId(pdfPdCndMDO.getTntInstId());
							pdfPdIntCndDDO.setCndGrpTmpltCd(pdfPdCndMDO.getCndGrpTmpltCd());
							pdfPdIntCndDDO.setCndGrpCd(pdfPdCndMDO.getCndGrpCd());
							// These child tables add cndCd and aplyStartDt to the group keys, so
							// each PD_PD_CND_M row selects only the rows for its own code and
							// start date.
							pdfPdIntCndDDO.setCndCd(pdfPdCndMDO.getCndCd());
							pdfPdIntCndDDO.setAplyStartDt(pdfPdCndMDO.getAplyStartDt());
							// One query per PD_PD_CND_M row. For 5 such rows this branch alone
							// makes 5 DAO calls, and each of the seven similar branches below does
							// the same.
							pdfPdIntCndDDOList.addAll(pdfPdIntCndDDAO.queryDynamic(pdfPdIntCndDDO));
						}
						if (!CollectionUtils.isEmpty(pdfPdIntCndDDOList)) {
							tableData.setTable(ProductConsistencyCheckTableEnum.PD_PD_INT_CND_D.getCode().toUpperCase());
							tableData.setResultContent(_convertObjectToJsonString(pdfPdIntCndDDOList).toArray(new String[pdfPdIntCndDDOList.size()]));
							logger.debug("# PD_PD_INT_CND_D : " + tableData);
							outData[idx] = tableData;
						}
					}
				} else if (StringUtil.equals(tableEnum.getCode(), ProductConsistencyCheckTableEnum.PD_PD_LST_CND_D.getCode())) {
					// Same five-key lookup as the previous branch, run against PD_PD_LST_CND_D.
					if (!CollectionUtils.isEmpty(pdfPdCndMDOList)) {
						List<PdfPdLstCndDDO> pdfPdLstCndDDOList = new ArrayList<>();
						for (PdfPdCndMDO pdfPdCndMDO : pdfPdCndMDOList) {
							PdfPdLstCndDDO pdfPdLstCndDDO = new PdfPdLstCndDDO();
							pdfPdLstCndDDO.setTntInstId(pdfPdCndMDO.getTntInstId());
							pdfPdLstCndDDO.setCndGrpTmpltCd(pdfPdCndMDO.getCndGrpTmpltCd());
							pdfPdLstCndDDO.setCndGrpCd(pdfPdCndMDO.getCndGrpCd());
							pdfPdLstCndDDO.setCndCd(pdfPdCndMDO.getCndCd());
							pdfPdLstCndDDO.setAplyStartDt(pdfPdCndMDO.getAplyStartDt());
							pdfPdLstCndDDOList.addAll(pdfPdLstCndDDAO.queryDynamic(pdfPdLstCndDDO));
						}
						if (!CollectionUtils.isEmpty(pdfPdLstCndDDOList)) {
							tableData.setTable(ProductConsistencyCheckTableEnum.PD_PD_LST_CND_D.getCode().toUpperCase());
							tableData.setResultContent(_convertObjectToJsonString(pdfPdLstCndDDOList).toArray(new String[pdfPdLstCndDDOList.size()]));
							logger.debug("# PD_PD_LST_CND_D : " + tableData);
							outData[idx] = tableData;
						}
					}
				} else if (StringUtil.equals(tableEnum.getCode(), ProductConsistencyCheckTableEnum.PD_PD_RNG_CND_D.getCode())) {
					// Same five-key lookup, run against PD_PD_RNG_CND_D; rows are concatenated in
					// PD_PD_CND_M order.
					if (!CollectionUtils.isEmpty(pdfPdCndMDOList)) {
						List<PdfPdRngCndDDO> pdfPdRngCndDDOList = new ArrayList<>();
						for (PdfPdCndMDO pdfPdCndMDO : pdfPdCndMDOList) {
							PdfPdRngCndDDO pdfPdRngCndDDO = new PdfPdRngCndDDO();
							pdfPdRngCndDDO.setTntInstId(pdfPdCndMDO.getTntInstId());
							pdfPdRngCndDDO.setCndGrpTmpltCd(pdfPdCndMDO.getCndGrpTmpltCd());
							pdfPdRngCndDDO.setCndGrpCd(pdfPdCndMDO.getCndGrpCd());
							pdfPdRngCndDDO.setCndCd(pdfPdCndMDO.getCndCd());
							pdfPdRngCndDDO.setAplyStartDt(pdfPdCndMDO.getAplyStartDt());
							pdfPdRngCndDDOList.addAll(pdfPdRngCndDDAO.queryDynamic(pdfPdRngCndDDO));
						}
						if (!CollectionUtils.isEmpty(pdfPdRngCndDDOList)) {
							tableData.setTable(ProductConsistencyCheckTableEnum.PD_PD_RNG_CND_D.getCode().toUpperCase());
							tableData.setResultContent(_convertObjectToJsonString(pdfPdRngCndDDOList).toArray(new String[pdfPdRngCndDDOList.size()]));
							logger.debug("# PD_PD_RNG_CND_D : " + tableData);
							outData[idx] = tableData;
						}
					}
				} else if (StringUtil.equals(tableEnum.getCode(), ProductConsistencyCheckTableEnum.PD_PD_FEE_CND_D.getCode())) {
					// Same five-key lookup, run against PD_PD_FEE_CND_D.
					if (!CollectionUtils.isEmpty(pdfPdCndMDOList)) {
						List<PdfPdFeeCndDDO> pdfPdFeeCndDDOList = new ArrayList<>();
						for (PdfPdCndMDO pdfPdCndMDO : pdfPdCndMDOList) {
							PdfPdFeeCndDDO pdfPdFeeCndDDO = new PdfPdFeeCndDDO();
							pdfPdFeeCndDDO.setTntInstId(pdfPdCndMDO.getTntInstId());
							pdfPdFeeCndDDO.setCndGrpTmpltCd(pdfPdCndMDO.getCndGrpTmpltCd());
							pdfPdFeeCndDDO.setCndGrpCd(pdfPdCndMDO.getCndGrpCd());
							pdfPdFeeCndDDO.setCndCd(pdfPdCndMDO.getCndCd());
							pdfPdFeeCndDDO.setAplyStartDt(pdfPdCndMDO.getAplyStartDt());
							pdfPdFeeCndDDOList.addAll(pdfPdFeeCndDDAO.queryDynamic(pdfPdFeeCndDDO));
						}
						if (!CollectionUtils.isEmpty(pdfPdFeeCndDDOList)) {
							tableData.setTable(ProductConsistencyCheckTableEnum.PD_PD_FEE_CND_D.getCode().toUpperCase());
							tableData.setResultContent(_convertObjectToJsonString(pdfPdFeeCndDDOList).toArray(new String[pdfPdFeeCndDDOList.size()]));
							logger.debug("# PD_PD_FEE_CND_D : " + tableData);
							outData[idx] = tableData;
						}
					}
				} else if (StringUtil.equals(tableEnum.getCode(), ProductConsistencyCheckTableEnum.PD_PD_CX_LST_CND_D.getCode())) {
					// The PD_PD_CX child tables use queryDynamic here, although table mode used
					// the ByCnstncyChk variant for three of the four.
					if (!CollectionUtils.isEmpty(pdfPdCndMDOList)) {
						List<PdfPdCxLstCndDDO> pdfPdCxLstCndDDOList = new ArrayList<>();
						for (PdfPdCndMDO pdfPdCndMDO : pdfPdCndMDOList) {
							PdfPdCxLstCndDDO pdfPdCxLstCndDDO = new PdfPdCxLstCndDDO();
							pdfPdCxLstCndDDO.setTntInstId(pdfPdCndMDO.getTntInstId());
							pdfPdCxLstCndDDO.setCndGrpTmpltCd(pdfPdCndMDO.getCndGrpTmpltCd());
							pdfPdCxLstCndDDO.setCndGrpCd(pdfPdCndMDO.getCndGrpCd());
							pdfPdCxLstCndDDO.setCndCd(pdfPdCndMDO.getCndCd());
							pdfPdCxLstCndDDO.setAplyStartDt(pdfPdCndMDO.getAplyStartDt());
							pdfPdCxLstCndDDOList.addAll(pdfPdCxLstCndDDAO.queryDynamic(pdfPdCxLstCndDDO));
						}
						if (!CollectionUtils.isEmpty(pdfPdCxLstCndDDOList)) {
							tableData.setTable(ProductConsistencyCheckTableEnum.PD_PD_CX_LST_CND_D.getCode().toUpperCase());
							tableData.setResultContent(_convertObjectToJsonString(pdfPdCxLstCndDDOList).toArray(new String[pdfPdCxLstCndDDOList.size()]));
							logger.debug("# PD_PD_CX_LST_CND_D : " + tableData);
							outData[idx] = tableData;
						}
					}
				} else if (StringUtil.equals(tableEnum.getCode(), ProductConsistencyCheckTableEnum.PD_PD_CX_RNG_CND_D.getCode())) {
					// Same five-key lookup, run against PD_PD_CX_RNG_CND_D.
					if (!CollectionUtils.isEmpty(pdfPdCndMDOList)) {
						List<PdfPdCxRngCndDDO> pdfPdCxRngCndDDOList = new ArrayList<>();
						for (PdfPdCndMDO pdfPdCndMDO : pdfPdCndMDOList) {
							PdfPdCxRngCndDDO pdfPdCxRngCndDDO = new PdfPdCxRngCndDDO();
							pdfPdCxRngCndDDO.setTntInstId(pdfPdCndMDO.getTntInstId());
							pdfPdCxRngCndDDO.setCndGrpTmpltCd(pdfPdCndMDO.getCndGrpTmpltCd());
							pdfPdCxRngCndDDO.setCndGrpCd(pdfPdCndMDO.getCndGrpCd());
							pdfPdCxRngCndDDO.setCndCd(pdfPdCndMDO.getCndCd());
							pdfPdCxRngCndDDO.setAplyStartDt(pdfPdCndMDO.getAplyStartDt());
							pdfPdCxRngCndDDOList.addAll(pdfPdCxRngCndDDAO.queryDynamic(pdfPdCxRngCndDDO));
						}
						if (!CollectionUtils.isEmpty(pdfPdCxRngCndDDOList)) {
							tableData.setTable(ProductConsistencyCheckTableEnum.PD_PD_CX_RNG_CND_D.getCode().toUpperCase());
							tableData.setResultContent(_convertObjectToJsonString(pdfPdCxRngCndDDOList).toArray(new String[pdfPdCxRngCndDDOList.size()]));
							logger.debug("# PD_PD_CX_RNG_CND_D : " + tableData);
							outData[idx] = tableData;
						}
					}
				} else if (StringUtil.equals(tableEnum.getCode(), ProductConsistencyCheckTableEnum.PD_PD_CX_INT_CND_D.getCode())) {
					// Same five-key lookup, run against PD_PD_CX_INT_CND_D; in table mode this one
					// already used queryDynamic.
					if (!CollectionUtils.isEmpty(pdfPdCndMDOList)) {
						List<PdfPdCxIntCndDDO> pdfPdCxIntCndDDOList = new ArrayList<>();
						for (PdfPdCndMDO pdfPdCndMDO : pdfPdCndMDOList) {
							PdfPdCxIntCndDDO pdfPdCxIntCndDDO = new PdfPdCxIntCndDDO();
							pdfPdCxIntCndDDO.setTntInstId(pdfPdCndMDO.getTntInstId());
							pdfPdCxIntCndDDO.setCndGrpTmpltCd(pdfPdCndMDO.getCndGrpTmpltCd());
							pdfPdCxIntCndDDO.setCndGrpCd(pdfPdCndMDO.getCndGrpCd());
							pdfPdCxIntCndDDO.setCndCd(pdfPdCndMDO.getCndCd());
							pdfPdCxIntCndDDO.setAplyStartDt(pdfPdCndMDO.getAplyStartDt());
							pdfPdCxIntCndDDOList.addAll(pdfPdCxIntCndDDAO.queryDynamic(pdfPdCxIntCndDDO));
						}
						if (!CollectionUtils.isEmpty(pdfPdCxIntCndDDOList)) {
							tableData.setTable(ProductConsistencyCheckTableEnum.PD_PD_CX_INT_CND_D.getCode().toUpperCase());
							tableData.setResultContent(_convertObjectToJsonString(pdfPdCxIntCndDDOList).toArray(new String[pdfPdCxIntCndDDOList.size()]));
							logger.debug("# PD_PD_CX_INT_CND_D : " + tableData);
							outData[idx] = tableData;
						}
					}
				} else if (StringUtil.equals(tableEnum.getCode(), ProductConsistencyCheckTableEnum.PD_PD_CX_FEE_CND_D.getCode())) {
					// Last of the five-key child branches, run against PD_PD_CX_FEE_CND_D.
					if (!CollectionUtils.isEmpty(pdfPdCndMDOList)) {
						List<PdfPdCxFeeCndDDO> pdfPdCxFeeCndDDOList = new ArrayList<>();
						for (PdfPdCndMDO pdfPdCndMDO : pdfPdCndMDOList) {
							PdfPdCxFeeCndDDO pdfPdCxFeeCndDDO = new PdfPdCxFeeCndDDO();
							pdfPdCxFeeCndDDO.setTntInstId(pdfPdCndMDO.getTntInstId());
							pdfPdCxFeeCndDDO.setCndGrpTmpltCd(pdfPdCndMDO.getCndGrpTmpltCd());
							pdfPdCxFeeCndDDO.setCndGrpCd(pdfPdCndMDO.getCndGrpCd());
							pdfPdCxFeeCndDDO.setCndCd(pdfPdCndMDO.getCndCd());
							pdfPdCxFeeCndDDO.setAplyStartDt(pdfPdCndMDO.getAplyStartDt());
							pdfPdCxFeeCndDDOList.addAll(pdfPdCxFeeCndDDAO.queryDynamic(pdfPdCxFeeCndDDO));
						}
						if (!CollectionUtils.isEmpty(pdfPdCxFeeCndDDOList)) {
							tableData.setTable(ProductConsistencyCheckTableEnum.PD_PD_CX_FEE_CND_D.getCode().toUpperCase());
							tableData.setResultContent(_convertObjectToJsonString(pdfPdCxFeeCndDDOList).toArray(new String[pdfPdCxFeeCndDDOList.size()]));
							logger.debug("# PD_PD_CX_FEE_CND_D : " + tableData);
							outData[idx] = tableData;
						}
					}
				} else if (StringUtil.equals(tableEnum.getCode(), ProductConsistencyCheckTableEnum.PD_CX_STRC_M.getCode())) {
					// The three PD_CX branches key only on tenant and cmpxStrctrId, taken from the
					// PD_PD_CND_M rows that carry one.
					if (!CollectionUtils.isEmpty(pdfPdCndMDOList)) {
						List<PdfCxStrcMDO> pdfCxStrcMDOList = new ArrayList<>();
						for (PdfPdCndMDO pdfPdCndMDO : pdfPdCndMDOList) {
							// Rows with a blank cmpxStrctrId are skipped. If none of the
							// PD_PD_CND_M rows has one, no query runs, the list stays empty and
							// the slot stays null.
							if (!StringUtil.isBlank(pdfPdCndMDO.getCmpxStrctrId())) {
								PdfCxStrcMDO pdfCxStrcMDO = new PdfCxStrcMDO();
								pdfCxStrcMDO.setTntInstId(pdfPdCndMDO.getTntInstId());
								pdfCxStrcMDO.setCmpxStrctrId(pdfPdCndMDO.getCmpxStrctrId());
								// Several PD_PD_CND_M rows sharing one cmpxStrctrId each trigger a
								// query, so that id's rows appear once per sharing row.
								pdfCxStrcMDOList.addAll(pdfCxStrcMDAO.queryDynamic(pdfCxStrcMDO));
							}
						}
						if (!CollectionUtils.isEmpty(pdfCxStrcMDOList)) {
							tableData.setTable(ProductConsistencyCheckTableEnum.PD_CX_STRC_M.getCode().toUpperCase());
							tableData.setResultContent(_convertObjectToJsonString(pdfCxStrcMDOList).toArray(new String[pdfCxStrcMDOList.size()]));
							logger.debug("# PD_CX_STRC_M : " + tableData);
							outData[idx] = tableData;
						}
					}
				} else if (StringUtil.equals(tableEnum.getCode(), ProductConsistencyCheckTableEnum.PD_CX_TIER_D.getCode())) {
					// Same blank filter and same two keys as PD_CX_STRC_M, run against
					// PD_CX_TIER_D.
					if (!CollectionUtils.isEmpty(pdfPdCndMDOList)) {
						List<PdfCxTierDDO> pdfCxTierDDOList = new ArrayList<>();
						for (PdfPdCndMDO pdfPdCndMDO : pdfPdCndMDOList) {
							if (!StringUtil.isBlank(pdfPdCndMDO.getCmpxStrctrId())) {
								PdfCxTierDDO pdfCxTierDDO = new PdfCxTierDDO();
								pdfCxTierDDO.setTntInstId(pdfPdCndMDO.getTntInstId());
								pdfCxTierDDO.setCmpxStrctrId(pdfPdCndMDO.getCmpxStrctrId());
								pdfCxTierDDOList.addAll(pdfCxTierDDAO.queryDynamic(pdfCxTierDDO));
							}
						}
						if (!CollectionUtils.isEmpty(pdfCxTierDDOList)) {
							tableData.setTable(ProductConsistencyCheckTableEnum.PD_CX_TIER_D.getCode().toUpperCase());
							tableData.setResultContent(_convertObjectToJsonString(pdfCxTierDDOList).toArray(new String[pdfCxTierDDOList.size()]));
							logger.debug("# PD_CX_TIER_D : " + tableData);
							outData[idx] = tableData;
						}
					}
				} else if (StringUtil.equals(tableEnum.getCode(), ProductConsistencyCheckTableEnum.PD_CX_CMPS_D.getCode())) {
					// Same blank filter and same two keys again, run against PD_CX_CMPS_D, the
					// last table the walk handles.
					if (!CollectionUtils.isEmpty(pdfPdCndMDOList)) {
						List<PdfCxCmpsDDO> pdfCxCmpsDDOList = new ArrayList<>();
						for (PdfPdCndMDO pdfPdCndMDO : pdfPdCndMDOList) {
							if (!StringUtil.isBlank(pdfPdCndMDO.getCmpxStrctrId())) {
								PdfCxCmpsDDO pdfCxCmpsDDO = new PdfCxCmpsDDO();
								pdfCxCmpsDDO.setTntInstId(pdfPdCndMDO.getTntInstId());
								pdfCxCmpsDDO.setCmpxStrctrId(pdfPdCndMDO.getCmpxStrctrId());
								pdfCxCmpsDDOList.addAll(pdfCxCmpsDDAO.queryDynamic(pdfCxCmpsDDO));
							}
						}
						if (!CollectionUtils.isEmpty(pdfCxCmpsDDOList)) {
							tableData.setTable(ProductConsistencyCheckTableEnum.PD_CX_CMPS_D.getCode().toUpperCase());
							tableData.setResultContent(_convertObjectToJsonString(pdfCxCmpsDDOList).toArray(new String[pdfCxCmpsDDOList.size()]));
							logger.debug("# PD_CX_CMPS_D : " + tableData);
							outData[idx] = tableData;
						}
					}
				}

				// Advances once per constant, handled or not, so each slot always lines up with
				// its constant's ordinal.
				idx++;
			}
		}
		// Logs the array length, which counts null slots too, not the number of tables that
		// returned rows.
		logger.debug("outData ::::::::::::::::::::::>" + (outData == null ? 0 : outData.length));
		// Callers get null, or an array that may contain null entries; only the filled entries
		// carry a table label and content.
		return outData;
	}

	/**
	 * Serializes each object to JSON after clearing its audit fields
	 * (lastModifier, gmtCreate, gmtModified, stsChngDt) that have a getter.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private <T> List<String> _convertObjectToJsonString(List<T> listObj) {
		// Returns null, not an empty list, for a null or empty input. Every caller in this class
		// checks for emptiness first, so toArray is never reached on a null.
		List<String> json = null;
		if (!CollectionUtils.isEmpty(listObj)) {
			json = new ArrayList<String>();
			// Each row is changed in place before serialization, so the caller's list holds the
			// blanked rows afterwards.
			for (Object object : listObj) {
				// The runtime class is used, so the fields examined are those declared on the
				// concrete row class, not on the static type parameter.
				Class t = object.getClass();
				// getDeclaredFields covers only the fields declared directly on that class. Fields
				// inherited from a superclass are not examined and keep their values.
				Field[] m = t.getDeclaredFields();
				if (m == null) {
					continue;
				}
				for (int i = 0; i < m.length; i++) {
					String name = m[i].getName();
					// The getter name is built by upper-casing the first letter: gmtCreate gives
					// getGmtCreate, and stsChngDt gives getStsChngDt.
					String strMethod = "get" + name.substring(0, 1).toUpperCase() + name.substring(1);
					// Spring's findMethod looks for a no-argument method of that name on the class
					// and its superclasses, and returns null when none exists.
					Method getMethod = ReflectionUtils.findMethod(object.getClass(), strMethod);
					// A field is cleared only when both tests hold. For example, a gmtModified
					// field with a getGmtModified method is cleared, while a field of that name
					// without such a getter is left alone.
					if (getMethod != null && (StringUtil.equals(name, "lastModifier") || StringUtil.equals(name, "gmtCreate") || StringUtil.equals(name, "gmtModified")
							|| StringUtil.equals(name, "stsChngDt"))) {
						// Opens the field for reflective writing regardless of its declared
						// visibility.
						ReflectionUtils.makeAccessible(m[i]);
						// Writes null straight into the field, bypassing any setter. In the enum
						// walk the PD_PD_CG_R, PD_CG_M and PD_PD_CND_M rows are cleared here
						// before their keys are read for the next step; this works because those
						// steps read other getters.
						ReflectionUtils.setField(m[i], object, null);
					}
				}
				// fastjson serializes through getters and by default leaves out properties whose
				// value is null, so the cleared fields are normally absent from the string rather
				// than written as null.
				json.add(JSON.toJSONString(object));
			}

		}
		// One string per input row, in input order, which is what lets callers size their String
		// array from the row count.
		return json;
	}
}
