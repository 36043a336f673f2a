/*
 * Publishes product and calculation configuration rows and checks distributed rows against what is
 * stored. changeEachObjectsStatus takes one change record, which holds a target table name and a
 * JSON snapshot of the row, and sends it down one of two paths. One path sets an active flag and
 * the other sets a status code; each writes the change through the table's DAO and rewrites the
 * record as an update that carries the re-serialized row. For create records of four master
 * tables, the status path also appends a status-history row. checkDistributeData reads the stored
 * row by the snapshot's key and returns it as JSON when the two disagree. The remaining methods
 * insert a first product change-history row, or write a publish status to the distribution tables
 * and map it onto a development-task progress status.
 */
package com.galralia.pf.prodcore.core.service.repository.planner.publish.impl;

import com.galralia.common.lang.StringUtil;
import com.galralia.fastjson.JSON;
import com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrCalCmpsElmntDDAO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrCalCmpsElmntTmpltMDAO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrCalCmpsElmntTmpltValMDAO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrCalFormulaMDAO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrCalRuleCmpsDDAO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrCalRuleMDAO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrCalUnitMDAO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrCalUnitTmpltFormulaRDAO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrCalUnitTmpltMDAO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrDtrmnCndMDAO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrDtrmnLstCndDDAO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrIntCalDtrmnCndMDAO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrIntCalDtrmnRuleMDAO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrIntCalNodeMDAO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrIntCalNodeSctnRDAO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrIntCalSctnMDAO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrRuleCndMDAO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrRuleCxLstCndDDAO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrRuleCxRngCndDDAO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrRuleGrpCmpsDDAO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrRuleGrpMDAO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrRuleLstCndDDAO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrRuleMDAO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrRuleRngCndDDAO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrSrvcCalUnitRDAO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrCalCmpsElmntDDO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrCalCmpsElmntTmpltMDO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrCalCmpsElmntTmpltValMDO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrCalFormulaMDO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrCalRuleCmpsDDO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrCalRuleMDO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrCalUnitMDO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrCalUnitTmpltFormulaRDO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrCalUnitTmpltMDO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrDtrmnCndMDO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrDtrmnLstCndDDO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrIntCalDtrmnCndMDO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrIntCalDtrmnRuleMDO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrIntCalNodeMDO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrIntCalNodeSctnRDO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrIntCalSctnMDO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrRuleCndMDO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrRuleCxLstCndDDO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrRuleCxRngCndDDO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrRuleGrpCmpsDDO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrRuleGrpMDO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrRuleLstCndDDO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrRuleMDO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrRuleRngCndDDO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrSrvcCalUnitRDO;
import com.galralia.pf.prodcore.common.dal.custom.daointerface.PdBnftPrvdCndMDAO;
import com.galralia.pf.prodcore.common.dal.custom.daointerface.PdBnftPrvdListCndDDAO;
import com.galralia.pf.prodcore.common.dal.custom.daointerface.PdDstbRsltHDAO;
import com.galralia.pf.prodcore.common.dal.custom.daointerface.PdFeeDcMDAO;
import com.galralia.pf.prodcore.common.dal.custom.daointerface.PdPdEmplRDAO;
import com.galralia.pf.prodcore.common.dal.custom.daointerface.PdPdPsbkRDAO;
import com.galralia.pf.prodcore.common.dal.custom.daointerface.PdPirtRDAO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdBnftPrvdCndMDO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdBnftPrvdListCndDDO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdDstbRsltHDO;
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
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdPdInfoCntntDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdPdIntRtStrctrRDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdPdMrchntRDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdPdRelInfoMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdPdVarIntCndDDAO;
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
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdBaseIntMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdBnftGrpCmpsDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdBnftGrpMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdBnftPrvdCndAddInfoDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdBnftRuleMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdClCndMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdClCxLstCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdClCxRngCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdClDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdClInfoRDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdClLstCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdClMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdClRngCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdFeeDcDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdFeeDcIntgLimitFeeDcRDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdFeeDcIntgLimitMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdIntRtStrctrMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdMrchntGrpMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdMrchntGrpMrchntRDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdPdBizCtgryRDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdPdInfoCntntDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdPdIntRtStrctrRDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdPdMrchntRDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdPdRelInfoMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdPdVarIntCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdPrvdCndMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdPrvdListCndDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCgMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCgStsHDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCgtCtCtRDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCgtCtRDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCgtCtvCtvRDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCgtMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCtMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCxCmpsDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCxStrcMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCxTierDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfDstbMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfLstCtDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfLstCtMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdAddInfDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdBrRDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCgRDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdChngHDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCndMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCndStsHDO;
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
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdStsHDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdTypMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdtCgtRDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdtMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdtStsHDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfRngCtDDO;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProgressStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.PublishStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.SystemEnvironmentDscdEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.TemplateActiveYnEnum;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishProductOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductChangeHistoryInsertOrder;
import com.galralia.pf.prodcore.common.util.DistributeUtil;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.model.system.ProductInfoChangeRecord;
import com.galralia.pf.prodcore.core.service.convertor.planner.publish.PublishExecuteConverter;
import com.galralia.pf.prodcore.core.service.convertor.product.ProductChangeHistoryConverter;
import com.galralia.pf.prodcore.core.service.convertor.system.ChangeHistoryConverter;
import com.galralia.pf.prodcore.core.service.repository.planner.publish.PublishExecuteRepository;

import java.util.Date;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DuplicateKeyException;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.TransactionCallback;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * Each call works only on the order or change record it is given. Apart from the logger, the
 * fields are injected DAOs and one transaction template, and no call reassigns them.
 */
public class PublishExecuteRepositoryImpl implements PublishExecuteRepository {

    /**
     * Shared business-service logger. The debug lines below trace the incoming change record, the
     * compared table name and payload, and the orders handled by the same-transaction status
     * change.
     */
    private static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * changePublishStatus runs its three updates inside one execute call of this template.
     * changePublishStatusSameTransaction does not use it.
     */
    @Autowired
    private TransactionTemplate localNewTransTransactionTemplate;

    /**
     * DAO for the distribution master. Both publish-status methods write the new distribution
     * status code through its updateState.
     */
    @Autowired
    private PdfDstbMDAO pdfDstbMDAO;

    /**
     * DAO for the development task. Both publish-status methods write the mapped progress status
     * through its updateStatus, keyed by tenant and project id from the order.
     */
    @Autowired
    private PdfDvlpTaskMDAO pdfDvlpTaskMDAO;

    /**
     * DAO for the status-history table PDF_CG_STS_H. _makeStatusHistoryRecord reads the highest
     * stored sequence through it and then inserts the next row.
     */
    @Autowired
    private PdfCgStsHDAO pdfCgStsHDAO;

    /**
     * DAO for the status-history table PDF_PDT_STS_H, used in the same way when a PDF_PDT_M create
     * record is published.
     */
    @Autowired
    private PdfPdtStsHDAO pdfPdtStsHDAO;

    /**
     * DAO for the status-history table PDF_PD_CND_STS_H, used when a PDF_PD_CND_M create record is
     * published.
     */
    @Autowired
    private PdfPdCndStsHDAO pdfPdCndStsHDAO;

    /**
     * DAO for the status-history table PDF_PD_STS_H, used when a PDF_PD_M create record is
     * published.
     */
    @Autowired
    private PdfPdStsHDAO pdfPdStsHDAO;

    /**
     * DAO for PDF_PD_CHNG_H rows. createProductChangeHistory inserts through it, and
     * checkDistributeData reads through it when comparing that table.
     */
    @Autowired
    private PdfPdChngHDAO pdfPdChngHDAO;

    /**
     * DAO for PDF_CT_M rows. Used by the active-flag path through updateActiveYn, and by the
     * comparison, which queries by tntInstId and cndCd.
     */
    @Autowired
    private PdfCtMDAO pdfCtMDAO;

    /**
     * DAO for PDF_CGT_M rows. Used by the active-flag path and by the comparison.
     */
    @Autowired
    private PdfCgtMDAO pdfCgtMDAO;

    /**
     * DAO for PDF_CG_M rows. Used by the status-code path through updateStsCd and by the
     * comparison.
     */
    @Autowired
    private PdfCgMDAO pdfCgMDAO;

    /**
     * DAO for PDF_CX_STRC_M rows. The status-code path writes cmpxStrctrStsCd through it, and the
     * comparison reads through it.
     */
    @Autowired
    private PdfCxStrcMDAO pdfCxStrcMDAO;

    /**
     * DAO for PDF_PDT_M rows. The status-code path writes pdTmpltStsCd through it, and the
     * comparison reads through it.
     */
    @Autowired
    private PdfPdtMDAO pdfPdtMDAO;

    /**
     * DAO for PDF_PD_ADD_INF_D rows. The status-code path writes pdRelStsCd through it, and the
     * comparison reads through it.
     */
    @Autowired
    private PdfPdAddInfDDAO pdfPdAddInfDDAO;

    /**
     * DAO for PDF_PD_BR_R rows. The status-code path writes pdRelStsCd through it, and the
     * comparison reads through it.
     */
    @Autowired
    private PdfPdBrRDAO pdfPdBrRDAO;

    /**
     * DAO for PDF_PD_CG_R rows. The status-code path writes pdRelStsCd through it, and the
     * comparison reads through it.
     */
    @Autowired
    private PdfPdCgRDAO pdfPdCgRDAO;

    /**
     * DAO for PDF_PD_CND_M rows. The status-code path writes cndStsCd through it, and the
     * comparison reads through it.
     */
    @Autowired
    private PdfPdCndMDAO pdfPdCndMDAO;

    /**
     * DAO for PDF_PD_CUSEG_R rows. The status-code path writes pdRelStsCd through it, and the
     * comparison reads through it.
     */
    @Autowired
    private PdfPdCusegRDAO pdfPdCusegRDAO;

    /**
     * DAO for PDF_PD_CUST_R rows. The status-code path writes pdRelStsCd through it, and the
     * comparison reads through it.
     */
    @Autowired
    private PdfPdCustRDAO pdfPdCustRDAO;

    /**
     * DAO for PDF_PD_M rows. The status-code path writes pdStsCd through it, and the comparison
     * queries by tntInstId, pdInfoDscd and pdCd.
     */
    @Autowired
    private PdfPdMDAO pdfPdMDAO;

    /**
     * DAO for PDF_PD_NM_D rows. The status-code path writes pdRelStsCd through it, and the
     * comparison reads through it.
     */
    @Autowired
    private PdfPdNmDDAO pdfPdNmDDAO;

    /**
     * DAO for PDF_PD_R rows. The status-code path writes pdRelStsCd through it, and the comparison
     * reads through it.
     */
    @Autowired
    private PdfPdRDAO pdfPdRDAO;

    /**
     * DAO for PDF_PD_DOC_D rows. The status-code path writes pdRelStsCd through it, and the
     * comparison reads through it.
     */
    @Autowired
    private PdfPdDocDDAO pdfPdDocDDAO;

    /**
     * DAO for PD_FEE_DC_M rows. The status-code path writes feeDcStsCd through it, and the
     * comparison reads through it.
     */
    @Autowired
    private PdFeeDcMDAO pdFeeDcMDAO;

    /**
     * DAO behind the PDF_PD_PIRT_R table code. The status path calls its updateStatus, and the
     * comparison calls its queryByKey.
     */
    @Autowired
    private PdPirtRDAO pdPirtRDAO;

    /**
     * DAO for PD_PD_EMPL_R rows. The status-code path writes pdRelStsCd through it, and the
     * comparison reads through it.
     */
    @Autowired
    private PdPdEmplRDAO pdPdEmplRDAO;

    /**
     * DAO for PD_BNFT_RULE_M rows. The status path calls its updateStatus with ruleStsCd, and the
     * comparison queries by tntInstId, ruleId and aplyStartDt.
     */
    @Autowired
    private PdBnftRuleMDAO pdBnftRuleMDAO;

    /**
     * DAO for PD_CL_M rows. Used by the active-flag path and by the comparison.
     */
    @Autowired
    private  PdClMDAO pdClMDAO;
    /**
     * DAO for PD_CL_D rows. Used by the active-flag path and by the comparison.
     */
    @Autowired
    private  PdClDDAO pdClDDAO;
    /**
     * DAO for PD_CL_INFO_R rows. Used by the active-flag path and by the comparison.
     */
    @Autowired
    private  PdClInfoRDAO pdClInfoRDAO;
    /**
     * DAO for PD_CL_CND_M rows. The status path calls its updateStatus with cndStsCd, and the
     * comparison reads through it.
     */
    @Autowired
    private  PdClCndMDAO pdClCndMDAO;
    /**
     * DAO for PD_PD_INFO_CNTNT rows. Read only by the comparison; the status path has no block for
     * this table.
     */
    @Autowired
    private  PdPdInfoCntntDAO pdPdInfoCntntDAO ;
    /**
     * DAO for PD_BNFT_PRVD_CND_M rows. The status path calls its updateStatus with prvdCndStsCd,
     * and the comparison reads through it.
     */
    @Autowired
    private PdBnftPrvdCndMDAO pdBnftPrvdCndMDAO ;
    /**
     * DAO for PD_BNFT_PRVD_LIST_CND_D rows, read by the comparison.
     */
    @Autowired
    private PdBnftPrvdListCndDDAO pdBnftPrvdListCndDDAO ;
    /**
     * DAO for PD_BNFT_GRP_M rows, read by the comparison.
     */
    @Autowired
    private PdBnftGrpMDAO pdBnftGrpMDAO ;
    /**
     * DAO for PD_BNFT_GRP_CMPS_D rows, read by the comparison.
     */
    @Autowired
    private PdBnftGrpCmpsDDAO pdBnftGrpCmpsDDAO ;

    /**
     * DAO for PDF_PDT_CGT_R rows, read by the comparison.
     */
    @Autowired
    private PdfPdtCgtRDAO pdfPdtCgtRDAO;

    /**
     * DAO for PDF_PD_RNG_CND_D rows, read by the comparison.
     */
    @Autowired
    private PdfPdRngCndDDAO pdfPdRngCndDDAO;

    /**
     * DAO for PDF_PD_LST_CND_D rows, read by the comparison.
     */
    @Autowired
    private PdfPdLstCndDDAO pdfPdLstCndDDAO;

    /**
     * DAO for PD_PD_MRCHNT_R rows. The status path calls its updateStatus, and the comparison
     * reads through it.
     */
    @Autowired
    private PdPdMrchntRDAO pdPdMrchntRDAO;

    /**
     * DAO for PD_MRCHNT_GRP_M rows. Used by the active-flag path and by the comparison.
     */
    @Autowired
    private PdMrchntGrpMDAO pdMrchntGrpMDAO;

    /**
     * DAO for PD_MRCHNT_GRP_MRCHNT_R rows. The status path calls its updateStatus, and the
     * comparison calls its queryByKey.
     */
    @Autowired
    private PdMrchntGrpMrchntRDAO pdMrchntGrpMrchntRDAO;

    /**
     * DAO for PD_BASE_INT_M rows, read by the comparison.
     */
    @Autowired
    private PdBaseIntMDAO pdBaseIntMDAO;

    /**
     * DAO for PDF_CGT_CT_CT_R rows, read by the comparison.
     */
    @Autowired
    private PdfCgtCtCtRDAO pdfCgtCtCtRDAO;
    /**
     * DAO for PDF_CGT_CT_R rows. The comparison uses its queryByKey rather than query.
     */
    @Autowired
    private PdfCgtCtRDAO pdfCgtCtRDAO;
    /**
     * DAO for PDF_CGT_CTV_CTV_R rows, read by the comparison.
     */
    @Autowired
    private PdfCgtCtvCtvRDAO pdfCgtCtvCtvRDAO;
    /**
     * DAO for PDF_CX_CMPS_D rows, read by the comparison.
     */
    @Autowired
    private PdfCxCmpsDDAO pdfCxCmpsDDAO;
    /**
     * DAO for PDF_CX_TIER_D rows, read by the comparison.
     */
    @Autowired
    private PdfCxTierDDAO pdfCxTierDDAO;
    /**
     * DAO for PD_FEE_DC_D rows, read by the comparison.
     */
    @Autowired
    private PdFeeDcDDAO pdFeeDcDDAO;
    /**
     * DAO for PDF_LST_CT_D rows, read by the comparison.
     */
    @Autowired
    private PdfLstCtDDAO pdfLstCtDDAO;
    /**
     * DAO for PDF_LST_CT_M rows. Used by the active-flag path and by the comparison.
     */
    @Autowired
    private PdfLstCtMDAO pdfLstCtMDAO;
    /**
     * DAO for PDF_PD_CX_FEE_CND_D rows. The status-code path writes cndStsCd through it, and the
     * comparison reads through it.
     */
    @Autowired
    private PdfPdCxFeeCndDDAO pdfPdCxFeeCndDDAO;
    /**
     * DAO for PDF_PD_CX_INT_CND_D rows. The status-code path writes cndStsCd through it, and the
     * comparison reads through it.
     */
    @Autowired
    private PdfPdCxIntCndDDAO pdfPdCxIntCndDDAO;
    /**
     * DAO for PDF_PD_CX_LST_CND_D rows. The status-code path writes cndStsCd through it, and the
     * comparison reads through it.
     */
    @Autowired
    private PdfPdCxLstCndDDAO pdfPdCxLstCndDDAO;
    /**
     * DAO for PDF_PD_CX_RNG_CND_D rows. The status-code path writes cndStsCd through it, and the
     * comparison reads through it.
     */
    @Autowired
    private PdfPdCxRngCndDDAO pdfPdCxRngCndDDAO;
    /**
     * DAO for PDF_PD_DTL_TYP_M rows, read by the comparison.
     */
    @Autowired
    private PdfPdDtlTypMDAO pdfPdDtlTypMDAO;
    /**
     * DAO for PDF_PD_FEE_CND_D rows, read by the comparison.
     */
    @Autowired
    private PdfPdFeeCndDDAO pdfPdFeeCndDDAO;
    /**
     * DAO for PDF_PD_INT_CND_D rows, read by the comparison.
     */
    @Autowired
    private PdfPdIntCndDDAO pdfPdIntCndDDAO;
    /**
     * DAO for PD_PD_VAR_INT_CND_D rows, read by the comparison.
     */
    @Autowired
    private PdPdVarIntCndDDAO pdPdVarIntCndDDAO;
    /**
     * DAO for PDF_PD_TYP_M rows, read by the comparison.
     */
    @Autowired
    private PdfPdTypMDAO pdfPdTypMDAO;
    /**
     * DAO for PD_PRVD_CND_M rows. The comparison queries by tntInstId, pdInfoDscd, pdCd and
     * aplyStartDt.
     */
    @Autowired
    private PdPrvdCndMDAO pdPrvdCndMDAO;
    /**
     * DAO for PD_PRVD_LIST_CND_D rows. The comparison queries by the same four columns as
     * PD_PRVD_CND_M plus listCd.
     */
    @Autowired
    private PdPrvdListCndDDAO pdPrvdListCndDDAO;

    /**
     * DAO for PDF_RNG_CT_D rows, read by the comparison.
     */
    @Autowired
    private PdfRngCtDDAO pdfRngCtDDAO;
    /**
     * DAO for PD_BNFT_PRVD_CND_ADD_INFO_D rows, read by the comparison.
     */
    @Autowired
    private PdBnftPrvdCndAddInfoDDAO pdBnftPrvdCndAddInfoDDAO;
    /**
     * DAO for PD_CL_CX_LST_CND_D rows, read by the comparison.
     */
    @Autowired
    private PdClCxLstCndDDAO pdClCxLstCndDDAO;
    /**
     * DAO for PD_CL_CX_RNG_CND_D rows, read by the comparison.
     */
    @Autowired
    private PdClCxRngCndDDAO pdClCxRngCndDDAO;
    /**
     * DAO for PD_CL_LST_CND_D rows, read by the comparison.
     */
    @Autowired
    private PdClLstCndDDAO pdClLstCndDDAO;
    /**
     * DAO for PD_CL_RNG_CND_D rows, read by the comparison.
     */
    @Autowired
    private PdClRngCndDDAO pdClRngCndDDAO;
    /**
     * DAO for PD_PD_BIZ_CTGRY_R rows. The status path calls its updateStatus, and the comparison
     * reads through it.
     */
    @Autowired
    private PdPdBizCtgryRDAO pdPdBizCtgryRDAO;
    /**
     * DAO for the distribution result history. Only changePublishStatus writes the status here;
     * the same-transaction variant leaves it alone.
     */
    @Autowired
    private PdDstbRsltHDAO pdDstbRsltHDAO;
    /**
     * DAO for PD_FEE_DC_INTG_LIMIT_M rows. Used by the active-flag path and by the comparison.
     */
    @Autowired
    private PdFeeDcIntgLimitMDAO pdFeeDcIntgLimitMDAO;
    /**
     * DAO for PD_FEE_DC_INTG_LIMIT_FEE_DC_R rows. Used by the active-flag path and by the
     * comparison.
     */
    @Autowired
    private PdFeeDcIntgLimitFeeDcRDAO pdFeeDcIntgLimitFeeDcRDAO;
    /**
     * DAO that the comparison uses under the PD_PD_PSBK_INF_D table code.
     */
    @Autowired
    private PdPdPsbkRDAO pdPdPsbkRDAO;
    /**
     * DAO for PD_INT_RT_STRCTR_M rows. The status path calls its updateStatus with
     * intRtStrctrStsCd, and the comparison reads through it.
     */
    @Autowired
    private PdIntRtStrctrMDAO pdIntRtStrctrMDAO;

    /**
     * DAO for PD_PD_INT_RT_STRCTR_R rows. The status path calls its updateStatus, and the
     * comparison reads through it.
     */
    @Autowired
    private PdPdIntRtStrctrRDAO pdPdIntRtStrctrRDAO;
    /**
     * DAO for PD_PD_REL_INFO_M rows. The status-code path writes pdRelStsCd through it, and the
     * comparison reads through it.
     */
    @Autowired
    private PdPdRelInfoMDAO pdPdRelInfoMDAO;

    /**
     * DAO for CR_CAL_CMPS_ELMNT_D rows, read by the comparison.
     */
    @Autowired
    private CrCalCmpsElmntDDAO crCalCmpsElmntDDAO;
    /**
     * DAO for CR_CAL_CMPS_ELMNT_TMPLT_M rows. Used by the active-flag path and by the comparison.
     */
    @Autowired
    private CrCalCmpsElmntTmpltMDAO crCalCmpsElmntTmpltMDAO;
    /**
     * DAO for CR_CAL_CMPS_ELMNT_TMPLT_VAL_M rows. Used by the active-flag path and by the
     * comparison.
     */
    @Autowired
    private CrCalCmpsElmntTmpltValMDAO crCalCmpsElmntTmpltValMDAO;
    /**
     * DAO for CR_CAL_FORMULA_M rows. Used by the active-flag path and by the comparison.
     */
    @Autowired
    private CrCalFormulaMDAO crCalFormulaMDAO;
    /**
     * DAO for CR_CAL_RULE_CMPS_D rows. The status-code path writes calcnRuleStsCd through it, and
     * the comparison reads through it.
     */
    @Autowired
    private CrCalRuleCmpsDDAO crCalRuleCmpsDDAO;
    /**
     * DAO for CR_CAL_RULE_M rows. The status-code path writes calcnRuleStsCd through it, and the
     * comparison reads through it.
     */
    @Autowired
    private CrCalRuleMDAO crCalRuleMDAO;
    /**
     * DAO for CR_CAL_UNIT_M rows. The status-code path writes calcnUnitStsCd through it, and the
     * comparison reads through it.
     */
    @Autowired
    private CrCalUnitMDAO crCalUnitMDAO;
    /**
     * DAO for CR_CAL_UNIT_TMPLT_FORMULA_R rows, read by the comparison.
     */
    @Autowired
    private CrCalUnitTmpltFormulaRDAO crCalUnitTmpltFormulaRDAO;
    /**
     * DAO for CR_CAL_UNIT_TMPLT_M rows. Used by the active-flag path and by the comparison.
     */
    @Autowired
    private CrCalUnitTmpltMDAO crCalUnitTmpltMDAO;
    /**
     * DAO for CR_DTRMN_CND_M rows. The status-code path writes cndStsCd through it, and the
     * comparison reads through it.
     */
    @Autowired
    private CrDtrmnCndMDAO crDtrmnCndMDAO;
    /**
     * DAO for CR_DTRMN_LST_CND_D rows, read by the comparison.
     */
    @Autowired
    private CrDtrmnLstCndDDAO crDtrmnLstCndDDAO;
    /**
     * DAO for CR_RULE_CND_M rows. The status-code path writes cndStsCd through it, and the
     * comparison reads through it.
     */
    @Autowired
    private CrRuleCndMDAO crRuleCndMDAO;
    /**
     * DAO for CR_RULE_CX_LST_CND_D rows, read by the comparison.
     */
    @Autowired
    private CrRuleCxLstCndDDAO crRuleCxLstCndDDAO;
    /**
     * DAO for CR_RULE_CX_RNG_CND_D rows, read by the comparison.
     */
    @Autowired
    private CrRuleCxRngCndDDAO crRuleCxRngCndDDAO;
    /**
     * DAO for CR_RULE_GRP_CMPS_D rows, read by the comparison.
     */
    @Autowired
    private CrRuleGrpCmpsDDAO crRuleGrpCmpsDDAO;
    /**
     * DAO for CR_RULE_GRP_M rows, read by the comparison.
     */
    @Autowired
    private CrRuleGrpMDAO crRuleGrpMDAO;
    /**
     * DAO for CR_RULE_LST_CND_D rows, read by the comparison.
     */
    @Autowired
    private CrRuleLstCndDDAO crRuleLstCndDDAO;
    /**
     * DAO for CR_RULE_M rows. The status-code path writes ruleStsCd through it, and the comparison
     * reads through it.
     */
    @Autowired
    private CrRuleMDAO crRuleMDAO;
    /**
     * DAO for CR_RULE_RNG_CND_D rows, read by the comparison.
     */
    @Autowired
    private CrRuleRngCndDDAO crRuleRngCndDDAO;
    /**
     * DAO for CR_SRVC_CAL_UNIT_R rows. The status-code path writes calcnUnitStsCd through it, and
     * the comparison reads through it.
     */
    @Autowired
    private CrSrvcCalUnitRDAO crSrvcCalUnitRDAO;

    /**
     * DAO for CR_INT_CAL_NODE_M rows. The active-flag path calls its updateActvYn, and the
     * comparison reads through it.
     */
    @Autowired
    private CrIntCalNodeMDAO crIntCalNodeMDAO;
    /**
     * DAO for CR_INT_CAL_SCTN_M rows. The active-flag path calls its updateActvYn, and the
     * comparison reads through it.
     */
    @Autowired
    private CrIntCalSctnMDAO crIntCalSctnMDAO;
    /**
     * DAO for CR_INT_CAL_NODE_SCTN_R rows. The active-flag path calls its updateActvYn, and the
     * comparison reads through it.
     */
    @Autowired
    private CrIntCalNodeSctnRDAO crIntCalNodeSctnRDAO;
    /**
     * DAO for CR_INT_CAL_DTRMN_CND_M rows. The active-flag path calls its updateActvYn, and the
     * comparison reads through it.
     */
    @Autowired
    private CrIntCalDtrmnCndMDAO crIntCalDtrmnCndMDAO;
    /**
     * DAO for CR_INT_CAL_DTRMN_RULE_M rows. The active-flag path calls its updateActvYn, and the
     * comparison reads through it.
     */
    @Autowired
    private CrIntCalDtrmnRuleMDAO crIntCalDtrmnRuleMDAO;

    /**
     * Entry point for publishing one change record; the record's target table name decides the
     * path. The eighteen table codes listed below carry an active flag and go to
     * changeEachObjectsStatusWithActiveYn; all other tables go to the status-code path. The caller
     * gets back one of three things: the same record object with its content rewritten, the record
     * untouched, or null. The status-code method describes when each happens.
     */
    @Override
    public ProductInfoChangeRecord changeEachObjectsStatus(final PublishProductOrder publishProductOrder,
                                                           ProductInfoChangeRecord pdInfoChangeRecord) {

        // The table name is compared against each enum code in turn. A name that matches none of
        // them falls to the else branch.
        String tableName = pdInfoChangeRecord.getTargetTableName();
        if (StringUtil.equals(tableName, ProductTableEnum.PDF_CT_M.getCode())
                || StringUtil.equals(tableName, ProductTableEnum.PDF_LST_CT_M.getCode())
                || StringUtil.equals(tableName, ProductTableEnum.PDF_CGT_M.getCode())
                || StringUtil.equals(tableName, ProductTableEnum.PD_CL_M.getCode())
                || StringUtil.equals(tableName, ProductTableEnum.PD_CL_D.getCode())
                || StringUtil.equals(tableName, ProductTableEnum.PD_CL_INFO_R.getCode())
                || StringUtil.equals(tableName, ProductTableEnum.PD_MRCHNT_GRP_M.getCode())
                || StringUtil.equals(tableName, ProductTableEnum.PD_FEE_DC_INTG_LIMIT_M.getCode())
                || StringUtil.equals(tableName, ProductTableEnum.PD_FEE_DC_INTG_LIMIT_FEE_DC_R.getCode())

                || StringUtil.equals(tableName, ProductTableEnum.CR_CAL_UNIT_TMPLT_M.getCode())
                || StringUtil.equals(tableName, ProductTableEnum.CR_CAL_FORMULA_M.getCode())
                || StringUtil.equals(tableName, ProductTableEnum.CR_CAL_CMPS_ELMNT_TMPLT_M.getCode())
                || StringUtil.equals(tableName, ProductTableEnum.CR_CAL_CMPS_ELMNT_TMPLT_VAL_M.getCode())
                || StringUtil.equals(tableName, ProductTableEnum.CR_INT_CAL_NODE_M.getCode())
                || StringUtil.equals(tableName, ProductTableEnum.CR_INT_CAL_SCTN_M.getCode())
                || StringUtil.equals(tableName, ProductTableEnum.CR_INT_CAL_NODE_SCTN_R.getCode())
                || StringUtil.equals(tableName, ProductTableEnum.CR_INT_CAL_DTRMN_CND_M.getCode())
                || StringUtil.equals(tableName, ProductTableEnum.CR_INT_CAL_DTRMN_RULE_M.getCode())) {
            // Each of the eighteen codes tested above has its own case in the active-flag switch.
            // A routed record therefore comes back with a freshly serialized snapshot and change
            // type U.
            pdInfoChangeRecord = this.changeEachObjectsStatusWithActiveYn(pdInfoChangeRecord);
        } else {
            // Every other table, including tables that have no status column at all, takes the
            // status-code path.
            pdInfoChangeRecord = this._changeEachObjectsStatusWithStsCd(pdInfoChangeRecord);
        }
        return pdInfoChangeRecord;
    }

    /**
     * Appends one status-history row after a create record of PDF_CG_M, PDF_PDT_M, PDF_PD_CND_M or
     * PDF_PD_M is published. The key columns are copied from the row just written, and the new row
     * is stamped with status EFFECT, the current time and that row's lastModifier. dataObj must be
     * the data object class of the named table, or the cast throws ClassCastException. Any other
     * table name writes nothing. The method returns true on every path, and the callers here
     * ignore the result.
     */
    private boolean _makeStatusHistoryRecord(String tableName, Object dataObj ) {


        if (StringUtil.equals(tableName, ProductTableEnum.PDF_CG_M.getCode())) {
            PdfCgMDO pdfCgMDO = (PdfCgMDO) dataObj;
            
            // The history key columns are filled before the sequence query. That query receives
            // this same object, so the key must already be in it.
            PdfCgStsHDO pdfCgStsHDO = new PdfCgStsHDO();
            pdfCgStsHDO.setTntInstId(pdfCgMDO.getTntInstId());
            pdfCgStsHDO.setCndGrpTmpltCd(pdfCgMDO.getCndGrpTmpltCd());
            pdfCgStsHDO.setCndGrpCd(pdfCgMDO.getCndGrpCd());
            // The new sequence number is one above the highest one already stored: with rows 1 to
            // 3 present, the new row gets 4. The maximum is read and the row inserted in two
            // separate statements, so two concurrent publishes of the same group can arrive at the
            // same number.
            pdfCgStsHDO.setSeqNbr( pdfCgStsHDAO.queryMaxSeqNbr(pdfCgStsHDO) + 1 );
            pdfCgStsHDO.setCndGrpStsCd(ProductStatusEnum.EFFECT.getCode());
            pdfCgStsHDO.setStsChngDt(new Date());
            pdfCgStsHDO.setLastModifier(pdfCgMDO.getLastModifier());
            // If the key already exists, the insert throws DuplicateKeyException. It is caught and
            // dropped, so no history row is added and publishing continues.
            try {
                pdfCgStsHDAO.insert(pdfCgStsHDO);
            } catch ( DuplicateKeyException e ) {}
            
        } else if (StringUtil.equals(tableName, ProductTableEnum.PDF_PDT_M.getCode())) {

            PdfPdtMDO pdfPdtMDO = (PdfPdtMDO) dataObj;

            // The product-template history is keyed by the six columns copied from the template
            // row: tntInstId, indsDscd, bizDscd, pdTpCd, pdTmpltCd and pdInfoDscd.
            PdfPdtStsHDO pdfPdtStsHDO = new PdfPdtStsHDO();
            pdfPdtStsHDO.setTntInstId(pdfPdtMDO.getTntInstId());
            pdfPdtStsHDO.setIndsDscd(pdfPdtMDO.getIndsDscd());
            pdfPdtStsHDO.setBizDscd(pdfPdtMDO.getBizDscd());
            pdfPdtStsHDO.setPdTpCd(pdfPdtMDO.getPdTpCd());
            pdfPdtStsHDO.setPdTmpltCd(pdfPdtMDO.getPdTmpltCd());
            pdfPdtStsHDO.setPdInfoDscd(pdfPdtMDO.getPdInfoDscd());
            // Numbered one above the highest sequence stored for these six key columns, as in the
            // PDF_CG_M branch.
            pdfPdtStsHDO.setSeqNbr(pdfPdtStsHDAO.queryMaxSeqNbr(pdfPdtStsHDO) + 1);
            pdfPdtStsHDO.setPdTmpltStsCd(ProductStatusEnum.EFFECT.getCode());
            pdfPdtStsHDO.setStsChngDt(new Date());
            pdfPdtStsHDO.setLastModifier(pdfPdtMDO.getLastModifier());
            // A duplicate key is ignored here as well, so at most one history row per computed
            // sequence number is kept.
            try {
                pdfPdtStsHDAO.insert(pdfPdtStsHDO);
            } catch ( DuplicateKeyException e ) {}

        } else if (StringUtil.equals(tableName, ProductTableEnum.PDF_PD_CND_M.getCode())) {

            PdfPdCndMDO pdfPdCndMDO = (PdfPdCndMDO) dataObj;

            // aplyStartDt is copied into the condition history key together with the group,
            // template and condition codes, all before the sequence query.
            PdfPdCndStsHDO pdfPdCndStsHDO = new PdfPdCndStsHDO();
            pdfPdCndStsHDO.setTntInstId(pdfPdCndMDO.getTntInstId());
            pdfPdCndStsHDO.setCndGrpTmpltCd(pdfPdCndMDO.getCndGrpTmpltCd());
            pdfPdCndStsHDO.setCndGrpCd(pdfPdCndMDO.getCndGrpCd());
            pdfPdCndStsHDO.setCndCd(pdfPdCndMDO.getCndCd());
            pdfPdCndStsHDO.setAplyStartDt(pdfPdCndMDO.getAplyStartDt());
            // The condition history uses the same max-plus-one numbering; for example, a stored
            // maximum of 7 gives 8.
            pdfPdCndStsHDO.setSeqNbr(pdfPdCndStsHDAO.queryMaxSeqNbr(pdfPdCndStsHDO) + 1);
            pdfPdCndStsHDO.setCndStsCd(ProductStatusEnum.EFFECT.getCode());
            pdfPdCndStsHDO.setStsChngDt(new Date());
            pdfPdCndStsHDO.setLastModifier(pdfPdCndMDO.getLastModifier());
            // A duplicate history key is ignored, so publishing the condition itself is not
            // interrupted.
            try {
                pdfPdCndStsHDAO.insert(pdfPdCndStsHDO);
            } catch ( DuplicateKeyException e ) {}

        } else if (StringUtil.equals(tableName, ProductTableEnum.PDF_PD_M.getCode())) {

            PdfPdMDO pdfPdMDO = (PdfPdMDO) dataObj;

            // The product history key is tntInstId, pdCd and pdInfoDscd.
            PdfPdStsHDO pdfPdStsHDO = new PdfPdStsHDO();
            pdfPdStsHDO.setTntInstId(pdfPdMDO.getTntInstId());
            pdfPdStsHDO.setPdCd(pdfPdMDO.getPdCd());
            pdfPdStsHDO.setPdInfoDscd(pdfPdMDO.getPdInfoDscd());
            // The product history also takes the next sequence after the stored maximum.
            pdfPdStsHDO.setSeqNbr(pdfPdStsHDAO.queryMaxSeqNbr(pdfPdStsHDO) + 1);
            pdfPdStsHDO.setPdStsCd(ProductStatusEnum.EFFECT.getCode());
            pdfPdStsHDO.setStsChngDt(new Date());
            pdfPdStsHDO.setLastModifier(pdfPdMDO.getLastModifier());
            // A duplicate key exception from this insert is swallowed like the other three, so the
            // product status write above it still stands.
            try {
                pdfPdStsHDAO.insert(pdfPdStsHDO);
            } catch ( DuplicateKeyException e ) {}


        }


        // True does not mean a row was written. It is returned even when no branch matched or an
        // insert was skipped.
        return true;
    }
    /*
    * 5. PRODCORE_PDF_PD_STS_H[产品主状态历史]STATUS=C
    * 5. PRODCORE_PDF_PD_CND_STS_H[产品条件状态历史]STATUS=C
    * 6. PRODCORE_PDF_CG_STS_H[条件组状态历史]STATUS=C
    * 6. PRODCORE_PDF_PDT_STS_H[产品模板状态历史]STATUS=C
    *
    */
    private ProductInfoChangeRecord _changeEachObjectsStatusWithStsCd(ProductInfoChangeRecord pdInfoChangeRecord) {

        // Publishes a row of a table that keeps a status code. The snapshot is parsed into the
        // table's data object, its status column is set to EFFECT, the matching DAO writes the
        // status, and the re-serialized object becomes the record's new content. The exception is
        // PDF_PD_M, where a product already marked CONCELLATION keeps that status. Each block
        // below tests the table name with its own if rather than else-if, so every block whose
        // code equals the name runs.
        logger.debug("jdoe pdInfoChangeRecord: " + pdInfoChangeRecord.toString());
        // A plain substring test on the whole JSON text. A snapshot with no property name or value
        // containing StsCd comes back untouched, with its original change type, and no DAO is
        // called. A snapshot holding pdRelStsCd or cndGrpStsCd passes on to the table blocks.
        if ( !StringUtil.contains(pdInfoChangeRecord.getDataContent(), "StsCd") ) {
            return pdInfoChangeRecord;
        }


        // tableName and dataContent are read once. No block below changes the record until the
        // end.
        String tableName = pdInfoChangeRecord.getTargetTableName();
        String dataContent = pdInfoChangeRecord.getDataContent();

        // This stays null unless a table block matches, and the null return at the end depends on
        // it.
        String newDataContent = null;
        if ( StringUtil.equals(tableName, ProductTableEnum.PDF_CG_M.getCode()) ) {

            // Every block parses the snapshot into its table's data object. The status update is
            // therefore keyed by whatever key columns the snapshot carries.
            PdfCgMDO pdfCgMDO = JSON.parseObject( dataContent, PdfCgMDO.class);
            pdfCgMDO.setCndGrpStsCd( ProductStatusEnum.EFFECT.getCode() );
            pdfCgMDAO.updateStsCd(pdfCgMDO);
            newDataContent = JSON.toJSONString(pdfCgMDO);
            // PDF_CG_STS_H 状态历史信息
            if (StringUtil.equals(pdInfoChangeRecord.getChangeType(), "C")) {
                _makeStatusHistoryRecord(tableName, pdfCgMDO);
            }
        }
        // From here each table gets an independent if with the same four steps: parse the
        // snapshot, set that table's own status column, call its DAO, re-serialize.
        if ( StringUtil.equals(tableName, ProductTableEnum.PDF_CX_STRC_M.getCode()) ) {

            PdfCxStrcMDO pdfCxStrcMDO = JSON.parseObject( dataContent, PdfCxStrcMDO.class);
            pdfCxStrcMDO.setCmpxStrctrStsCd( ProductStatusEnum.EFFECT.getCode() );
            pdfCxStrcMDAO.updateStsCd(pdfCxStrcMDO);
            newDataContent = JSON.toJSONString(pdfCxStrcMDO);
        }
        if ( StringUtil.equals(tableName, ProductTableEnum.PDF_PDT_M.getCode()) ) {

            // The template's status column is pdTmpltStsCd; the history for it goes to
            // PDF_PDT_STS_H when the record is a create.
            PdfPdtMDO pdfPdtMDO = JSON.parseObject( dataContent, PdfPdtMDO.class);
            pdfPdtMDO.setPdTmpltStsCd( ProductStatusEnum.EFFECT.getCode() );
            pdfPdtMDAO.updateStsCd(pdfPdtMDO);
            newDataContent = JSON.toJSONString(pdfPdtMDO);
            // PDF_PDT_STS_H 状态历史信息
            if (StringUtil.equals(pdInfoChangeRecord.getChangeType(), "C")) {
                _makeStatusHistoryRecord(tableName, pdfPdtMDO);
            }
        }
        if ( StringUtil.equals(tableName, ProductTableEnum.PDF_PD_ADD_INF_D.getCode()) ) {

            // This block and the relation and detail tables after it set pdRelStsCd rather than a
            // table-specific status name.
            PdfPdAddInfDDO pdfPdAddInfDDO = JSON.parseObject( dataContent, PdfPdAddInfDDO.class);
            pdfPdAddInfDDO.setPdRelStsCd( ProductStatusEnum.EFFECT.getCode() );
            pdfPdAddInfDDAO.updateStsCd(pdfPdAddInfDDO);
            newDataContent = JSON.toJSONString(pdfPdAddInfDDO);
        }
        if ( StringUtil.equals(tableName, ProductTableEnum.PDF_PD_BR_R.getCode()) ) {

            PdfPdBrRDO pdfPdBrRDO = JSON.parseObject( dataContent, PdfPdBrRDO.class);
            pdfPdBrRDO.setPdRelStsCd( ProductStatusEnum.EFFECT.getCode() );
            pdfPdBrRDAO.updateStsCd(pdfPdBrRDO);
            newDataContent = JSON.toJSONString(pdfPdBrRDO);
        }
        if ( StringUtil.equals(tableName, ProductTableEnum.PDF_PD_CG_R.getCode()) ) {

            PdfPdCgRDO pdfPdCgRDO = JSON.parseObject( dataContent, PdfPdCgRDO.class);
            pdfPdCgRDO.setPdRelStsCd( ProductStatusEnum.EFFECT.getCode() );
            pdfPdCgRDAO.updateStsCd(pdfPdCgRDO);
            newDataContent = JSON.toJSONString(pdfPdCgRDO);
        }
        if ( StringUtil.equals(tableName, ProductTableEnum.PDF_PD_CND_M.getCode()) ) {

            // The product condition sets cndStsCd; a create record also gets a PDF_PD_CND_STS_H
            // row keyed by its aplyStartDt.
            PdfPdCndMDO pdfPdCndMDO = JSON.parseObject( dataContent, PdfPdCndMDO.class);
            pdfPdCndMDO.setCndStsCd( ProductStatusEnum.EFFECT.getCode() );
            pdfPdCndMDAO.updateStsCd(pdfPdCndMDO);
            newDataContent = JSON.toJSONString(pdfPdCndMDO);
            // PDF_PD_CND_STS_H 状态历史信息
            if (StringUtil.equals(pdInfoChangeRecord.getChangeType(), "C")) {
                _makeStatusHistoryRecord(tableName, pdfPdCndMDO);
            }
        }
        if ( StringUtil.equals(tableName, ProductTableEnum.PDF_PD_CX_LST_CND_D.getCode()) ) {

            // The four PDF_PD_CX condition tables all set cndStsCd through their own updateStsCd.
            PdfPdCxLstCndDDO pdfPdCxLstCndDDO = JSON.parseObject( dataContent, PdfPdCxLstCndDDO.class);
            pdfPdCxLstCndDDO.setCndStsCd( ProductStatusEnum.EFFECT.getCode() );
            pdfPdCxLstCndDDAO.updateStsCd(pdfPdCxLstCndDDO);
            newDataContent = JSON.toJSONString(pdfPdCxLstCndDDO);
        }
        if ( StringUtil.equals(tableName, ProductTableEnum.PDF_PD_CX_RNG_CND_D.getCode()) ) {

            PdfPdCxRngCndDDO pdfPdCxRngCndDDO = JSON.parseObject( dataContent, PdfPdCxRngCndDDO.class);
            pdfPdCxRngCndDDO.setCndStsCd( ProductStatusEnum.EFFECT.getCode() );
            pdfPdCxRngCndDDAO.updateStsCd(pdfPdCxRngCndDDO);
            newDataContent = JSON.toJSONString(pdfPdCxRngCndDDO);
        }
        if ( StringUtil.equals(tableName, ProductTableEnum.PDF_PD_CX_INT_CND_D.getCode()) ) {

            PdfPdCxIntCndDDO pdfPdCxIntCndDDO = JSON.parseObject( dataContent, PdfPdCxIntCndDDO.class);
            pdfPdCxIntCndDDO.setCndStsCd( ProductStatusEnum.EFFECT.getCode() );
            pdfPdCxIntCndDDAO.updateStsCd(pdfPdCxIntCndDDO);
            newDataContent = JSON.toJSONString(pdfPdCxIntCndDDO);
        }
        if ( StringUtil.equals(tableName, ProductTableEnum.PDF_PD_CX_FEE_CND_D.getCode()) ) {

            PdfPdCxFeeCndDDO pdfPdCxFeeCndDDO = JSON.parseObject( dataContent, PdfPdCxFeeCndDDO.class);
            pdfPdCxFeeCndDDO.setCndStsCd( ProductStatusEnum.EFFECT.getCode() );
            pdfPdCxFeeCndDDAO.updateStsCd(pdfPdCxFeeCndDDO);
            newDataContent = JSON.toJSONString(pdfPdCxFeeCndDDO);
        }
        if ( StringUtil.equals(tableName, ProductTableEnum.PDF_PD_CUSEG_R.getCode()) ) {

            PdfPdCusegRDO pdfPdCusegRDO = JSON.parseObject( dataContent, PdfPdCusegRDO.class);
            pdfPdCusegRDO.setPdRelStsCd( ProductStatusEnum.EFFECT.getCode() );
            pdfPdCusegRDAO.updateStsCd(pdfPdCusegRDO);
            newDataContent = JSON.toJSONString(pdfPdCusegRDO);
        }
        if ( StringUtil.equals(tableName, ProductTableEnum.PDF_PD_CUST_R.getCode()) ) {

            PdfPdCustRDO pdfPdCustRDO = JSON.parseObject( dataContent, PdfPdCustRDO.class);
            pdfPdCustRDO.setPdRelStsCd( ProductStatusEnum.EFFECT.getCode() );
            pdfPdCustRDAO.updateStsCd(pdfPdCustRDO);
            newDataContent = JSON.toJSONString(pdfPdCustRDO);
        }
        if ( StringUtil.equals(tableName, ProductTableEnum.PDF_PD_DOC_D.getCode()) ) {

            PdfPdDocDDO pdfPdDocDDO = JSON.parseObject( dataContent, PdfPdDocDDO.class);
            pdfPdDocDDO.setPdRelStsCd( ProductStatusEnum.EFFECT.getCode() );
            pdfPdDocDDAO.updateStsCd(pdfPdDocDDO);
            newDataContent = JSON.toJSONString(pdfPdDocDDO);
        }
        if ( StringUtil.equals(tableName, ProductTableEnum.PDF_PD_M.getCode()) ) {

            // The snapshot's own pdStsCd decides the outcome. CONCELLATION is kept as it is, and
            // any other value, including none, becomes EFFECT.
            PdfPdMDO pdfPdMDO = JSON.parseObject( dataContent, PdfPdMDO.class);
            if (StringUtil.equals(pdfPdMDO.getPdStsCd(), ProductStatusEnum.CONCELLATION.getCode())) {
                pdfPdMDO.setPdStsCd( ProductStatusEnum.CONCELLATION.getCode() );
            } else {
                pdfPdMDO.setPdStsCd( ProductStatusEnum.EFFECT.getCode() );
            }


            // Whichever status the product ended with, cancelled or effective, is what gets
            // written, and the record then carries it in its new content.
            pdfPdMDAO.updateStsCd(pdfPdMDO);
            newDataContent = JSON.toJSONString(pdfPdMDO);
            // PDF_PD_STS_H 状态历史信息
            if (StringUtil.equals(pdInfoChangeRecord.getChangeType(), "C")) {
                _makeStatusHistoryRecord(tableName, pdfPdMDO);
            }
        }
        if ( StringUtil.equals(tableName, ProductTableEnum.PDF_PD_NM_D.getCode()) ) {

            PdfPdNmDDO pdfPdNmDDO = JSON.parseObject( dataContent, PdfPdNmDDO.class);
            pdfPdNmDDO.setPdRelStsCd( ProductStatusEnum.EFFECT.getCode() );
            pdfPdNmDDAO.updateStsCd(pdfPdNmDDO);
            newDataContent = JSON.toJSONString(pdfPdNmDDO);
        }
        if ( StringUtil.equals(tableName, ProductTableEnum.PDF_PD_R.getCode()) ) {

            PdfPdRDO pdfPdRDO = JSON.parseObject( dataContent, PdfPdRDO.class);
            pdfPdRDO.setPdRelStsCd( ProductStatusEnum.EFFECT.getCode() );
            pdfPdRDAO.updateStsCd(pdfPdRDO);
            newDataContent = JSON.toJSONString(pdfPdRDO);
        }

        if ( StringUtil.equals(tableName, ProductTableEnum.PD_FEE_DC_M.getCode()) ) {

            // The fee master uses its own column, feeDcStsCd.
            PdFeeDcMDO pdFeeDcMDO = JSON.parseObject( dataContent, PdFeeDcMDO.class);
            pdFeeDcMDO.setFeeDcStsCd( ProductStatusEnum.EFFECT.getCode() );
            pdFeeDcMDAO.updateStsCd(pdFeeDcMDO);
            newDataContent = JSON.toJSONString(pdFeeDcMDO);
        }


        // This table code maps to PdPirtRDO. Its DAO is called through updateStatus rather than
        // updateStsCd.
        if ( StringUtil.equals(tableName, ProductTableEnum.PDF_PD_PIRT_R.getCode()) ) {

            PdPirtRDO pdPirtRDO = JSON.parseObject( dataContent, PdPirtRDO.class);
            pdPirtRDO.setPdRelStsCd( ProductStatusEnum.EFFECT.getCode() );
            pdPirtRDAO.updateStatus(pdPirtRDO);
            newDataContent = JSON.toJSONString(pdPirtRDO);
        }
        if ( StringUtil.equals(tableName, ProductTableEnum.PD_PD_EMPL_R.getCode()) ) {

            PdPdEmplRDO pdPdEmplRDO = JSON.parseObject( dataContent, PdPdEmplRDO.class);
            pdPdEmplRDO.setPdRelStsCd( ProductStatusEnum.EFFECT.getCode() );
            pdPdEmplRDAO.updateStsCd(pdPdEmplRDO);
            newDataContent = JSON.toJSONString(pdPdEmplRDO);
        }

        if ( StringUtil.equals(tableName, ProductTableEnum.PD_BNFT_RULE_M.getCode()) ) {

            // Benefit rules set ruleStsCd and are written through updateStatus.
            PdBnftRuleMDO pdBnftRuleMDO = JSON.parseObject( dataContent, PdBnftRuleMDO.class);
            pdBnftRuleMDO.setRuleStsCd( ProductStatusEnum.EFFECT.getCode() );
            pdBnftRuleMDAO.updateStatus(pdBnftRuleMDO);
            newDataContent = JSON.toJSONString(pdBnftRuleMDO);
        }

        if ( StringUtil.equals(tableName, ProductTableEnum.PD_CL_CND_M.getCode()) ) {

            // The PD_CL_CND_M block and the four blocks after it call updateStatus, each on its
            // own status field: cndStsCd, prvdCndStsCd, or pdRelStsCd for the merchant and
            // business-category relations.
            PdClCndMDO pdClCndMDO = JSON.parseObject( dataContent, PdClCndMDO.class);
            pdClCndMDO.setCndStsCd( ProductStatusEnum.EFFECT.getCode() );
            pdClCndMDAO.updateStatus(pdClCndMDO);
            newDataContent = JSON.toJSONString(pdClCndMDO);
        }
        if ( StringUtil.equals(tableName, ProductTableEnum.PD_BNFT_PRVD_CND_M.getCode()) ) {

            PdBnftPrvdCndMDO pdBnftPrvdCndMDO = JSON.parseObject( dataContent, PdBnftPrvdCndMDO.class);
            pdBnftPrvdCndMDO.setPrvdCndStsCd( ProductStatusEnum.EFFECT.getCode() );
            pdBnftPrvdCndMDAO.updateStatus(pdBnftPrvdCndMDO);
            newDataContent = JSON.toJSONString(pdBnftPrvdCndMDO);
        }

        if ( StringUtil.equals(tableName, ProductTableEnum.PD_MRCHNT_GRP_MRCHNT_R.getCode()) ) {

            PdMrchntGrpMrchntRDO pdMrchntGrpMrchntRDO = JSON.parseObject( dataContent, PdMrchntGrpMrchntRDO.class);
            pdMrchntGrpMrchntRDO.setPdRelStsCd( ProductStatusEnum.EFFECT.getCode() );
            pdMrchntGrpMrchntRDAO.updateStatus(pdMrchntGrpMrchntRDO);
            newDataContent = JSON.toJSONString(pdMrchntGrpMrchntRDO);
        }

        if ( StringUtil.equals(tableName, ProductTableEnum.PD_PD_MRCHNT_R.getCode()) ) {

            PdPdMrchntRDO pdPdMrchntRDO = JSON.parseObject( dataContent, PdPdMrchntRDO.class);
            pdPdMrchntRDO.setPdRelStsCd( ProductStatusEnum.EFFECT.getCode() );
            pdPdMrchntRDAO.updateStatus(pdPdMrchntRDO);
            newDataContent = JSON.toJSONString(pdPdMrchntRDO);
        }

        if ( StringUtil.equals(tableName, ProductTableEnum.PD_PD_BIZ_CTGRY_R.getCode()) ) {

            PdPdBizCtgryRDO pdPdBizCtgryRDO = JSON.parseObject( dataContent, PdPdBizCtgryRDO.class);
            pdPdBizCtgryRDO.setPdRelStsCd( ProductStatusEnum.EFFECT.getCode() );
            pdPdBizCtgryRDAO.updateStatus(pdPdBizCtgryRDO);
            newDataContent = JSON.toJSONString(pdPdBizCtgryRDO);
        }

        if ( StringUtil.equals(tableName, ProductTableEnum.PD_INT_RT_STRCTR_M.getCode()) ) {

            // The interest-rate structure master sets intRtStrctrStsCd; the relation table after
            // it sets pdRelStsCd.
            PdIntRtStrctrMDO pdIntRtStrctrMDO = JSON.parseObject( dataContent, PdIntRtStrctrMDO.class);
            pdIntRtStrctrMDO.setIntRtStrctrStsCd( ProductStatusEnum.EFFECT.getCode() );
            pdIntRtStrctrMDAO.updateStatus(pdIntRtStrctrMDO);
            newDataContent = JSON.toJSONString(pdIntRtStrctrMDO);
        }

        if ( StringUtil.equals(tableName, ProductTableEnum.PD_PD_INT_RT_STRCTR_R.getCode()) ) {

            PdPdIntRtStrctrRDO pdPdIntRtStrctrRDO = JSON.parseObject( dataContent, PdPdIntRtStrctrRDO.class);
            pdPdIntRtStrctrRDO.setPdRelStsCd( ProductStatusEnum.EFFECT.getCode() );
            pdPdIntRtStrctrRDAO.updateStatus(pdPdIntRtStrctrRDO);
            newDataContent = JSON.toJSONString(pdPdIntRtStrctrRDO);
        }
        if ( StringUtil.equals(tableName, ProductTableEnum.PD_PD_REL_INFO_M.getCode()) ) {
            // The relation-info master goes back to updateStsCd with pdRelStsCd.
            PdPdRelInfoMDO pdPdRelInfoMDO = JSON.parseObject(dataContent, PdPdRelInfoMDO.class);
            pdPdRelInfoMDO.setPdRelStsCd(ProductStatusEnum.EFFECT.getCode());
            pdPdRelInfoMDAO.updateStsCd(pdPdRelInfoMDO);
            newDataContent = JSON.toJSONString(pdPdRelInfoMDO);
        }


        // The calculation tables follow the same pattern. The service-unit relation and the unit
        // master both set calcnUnitStsCd.
        if ( StringUtil.equals(tableName, ProductTableEnum.CR_SRVC_CAL_UNIT_R.getCode()) ) {
            CrSrvcCalUnitRDO crSrvcCalUnitRDO = JSON.parseObject(dataContent, CrSrvcCalUnitRDO.class);
            crSrvcCalUnitRDO.setCalcnUnitStsCd(ProductStatusEnum.EFFECT.getCode());
            crSrvcCalUnitRDAO.updateStsCd(crSrvcCalUnitRDO);
            newDataContent = JSON.toJSONString(crSrvcCalUnitRDO);
        }
        if ( StringUtil.equals(tableName, ProductTableEnum.CR_CAL_UNIT_M.getCode()) ) {
            CrCalUnitMDO crCalUnitMDO = JSON.parseObject(dataContent, CrCalUnitMDO.class);
            crCalUnitMDO.setCalcnUnitStsCd(ProductStatusEnum.EFFECT.getCode());
            crCalUnitMDAO.updateStsCd(crCalUnitMDO);
            newDataContent = JSON.toJSONString(crCalUnitMDO);
        }
        if ( StringUtil.equals(tableName, ProductTableEnum.CR_CAL_RULE_M.getCode()) ) {
            // The calculation rule and its composition detail both set calcnRuleStsCd.
            CrCalRuleMDO crCalRuleMDO = JSON.parseObject(dataContent, CrCalRuleMDO.class);
            crCalRuleMDO.setCalcnRuleStsCd(ProductStatusEnum.EFFECT.getCode());
            crCalRuleMDAO.updateStsCd(crCalRuleMDO);
            newDataContent = JSON.toJSONString(crCalRuleMDO);
        }
        if ( StringUtil.equals(tableName, ProductTableEnum.CR_CAL_RULE_CMPS_D.getCode()) ) {
            CrCalRuleCmpsDDO crCalRuleCmpsDDO = JSON.parseObject(dataContent, CrCalRuleCmpsDDO.class);
            crCalRuleCmpsDDO.setCalcnRuleStsCd(ProductStatusEnum.EFFECT.getCode());
            crCalRuleCmpsDDAO.updateStsCd(crCalRuleCmpsDDO);
            newDataContent = JSON.toJSONString(crCalRuleCmpsDDO);
        }
        if ( StringUtil.equals(tableName, ProductTableEnum.CR_RULE_CND_M.getCode()) ) {
            // The rule-condition and determination-condition masters set cndStsCd, and the rule
            // master sets ruleStsCd.
            CrRuleCndMDO crRuleCndMDO = JSON.parseObject(dataContent, CrRuleCndMDO.class);
            crRuleCndMDO.setCndStsCd(ProductStatusEnum.EFFECT.getCode());
            crRuleCndMDAO.updateStsCd(crRuleCndMDO);
            newDataContent = JSON.toJSONString(crRuleCndMDO);
        }
        if ( StringUtil.equals(tableName, ProductTableEnum.CR_DTRMN_CND_M.getCode()) ) {
            CrDtrmnCndMDO crDtrmnCndMDO = JSON.parseObject(dataContent, CrDtrmnCndMDO.class);
            crDtrmnCndMDO.setCndStsCd(ProductStatusEnum.EFFECT.getCode());
            crDtrmnCndMDAO.updateStsCd(crDtrmnCndMDO);
            newDataContent = JSON.toJSONString(crDtrmnCndMDO);
        }
        if ( StringUtil.equals(tableName, ProductTableEnum.CR_RULE_M.getCode()) ) {
            CrRuleMDO crRuleMDO = JSON.parseObject(dataContent, CrRuleMDO.class);
            crRuleMDO.setRuleStsCd(ProductStatusEnum.EFFECT.getCode());
            crRuleMDAO.updateStsCd(crRuleMDO);
            newDataContent = JSON.toJSONString(crRuleMDO);
        }

        // The record passed in is rewritten in place: the change type becomes U and the content
        // becomes the new snapshot. This happens before the null check, so the caller's object is
        // changed even when null is returned.
        pdInfoChangeRecord.setChangeType("U");
        pdInfoChangeRecord.setDataContent(newDataContent);

        // No block matched, for example a table that has no block here but whose snapshot still
        // contains StsCd. The method then returns null instead of the record.
        if (StringUtil.isEmpty(newDataContent)) {
            return null;
        }

        return pdInfoChangeRecord;
    }

    /**
     * Publishes a row of a table with an active flag instead of a status code. The snapshot is
     * parsed into the table's data object, actvYn is set to yes, the DAO writes the flag, and the
     * re-serialized object replaces the record's content with change type U. Unlike the
     * status-code path, there is no StsCd text filter and the method never returns null.
     */
    private ProductInfoChangeRecord changeEachObjectsStatusWithActiveYn(ProductInfoChangeRecord pdInfoChangeRecord) {

        String tableName = pdInfoChangeRecord.getTargetTableName();
        String dataContent = pdInfoChangeRecord.getDataContent();

        String newDataContent = null;
        // The switch is on the enum looked up from the table name. The PDF_CT_M, PDF_LST_CT_M and
        // PDF_CGT_M cases take the yes code from TemplateActiveYnEnum; the other cases take it
        // from ProductBooleanEnum.
        switch (ProductTableEnum.getByCode(tableName)) {
            case PDF_CT_M:
                PdfCtMDO pdfCtMDO = JSON.parseObject( dataContent, PdfCtMDO.class);
                pdfCtMDO.setActvYn(TemplateActiveYnEnum.TEMPLATE_ACTIVE_YES.getCode());
                pdfCtMDAO.updateActiveYn(pdfCtMDO);
                newDataContent = JSON.toJSONString(pdfCtMDO);
                break;
            case PDF_LST_CT_M:

                PdfLstCtMDO pdfLstCtMDO = JSON.parseObject( dataContent, PdfLstCtMDO.class);
                pdfLstCtMDO.setActvYn(TemplateActiveYnEnum.TEMPLATE_ACTIVE_YES.getCode());
                pdfLstCtMDAO.updateActiveYn(pdfLstCtMDO);
                newDataContent = JSON.toJSONString(pdfLstCtMDO);
                break;

            case PDF_CGT_M:

                PdfCgtMDO pdfCgtMDO = JSON.parseObject( dataContent, PdfCgtMDO.class);
                pdfCgtMDO.setActvYn(TemplateActiveYnEnum.TEMPLATE_ACTIVE_YES.getCode());
                pdfCgtMDAO.updateActiveYn(pdfCgtMDO);
                newDataContent = JSON.toJSONString(pdfCgtMDO);
                break;
            case PD_CL_M:
                // From PD_CL_M onward, every case writes ProductBooleanEnum's yes code.
                PdClMDO pdClMDO = JSON.parseObject( dataContent, PdClMDO.class);
                pdClMDO.setActvYn(ProductBooleanEnum.YES.getCode());
                pdClMDAO.updateActiveYn(pdClMDO);
                newDataContent = JSON.toJSONString(pdClMDO);
                break;
            case PD_CL_D:
                PdClDDO pdClDDO = JSON.parseObject( dataContent, PdClDDO.class);
                pdClDDO.setActvYn(ProductBooleanEnum.YES.getCode());
                pdClDDAO.updateActiveYn(pdClDDO);
                newDataContent = JSON.toJSONString(pdClDDO);
                break;
            case PD_CL_INFO_R:
                PdClInfoRDO pdClInfoRDO = JSON.parseObject( dataContent, PdClInfoRDO.class);
                pdClInfoRDO.setActvYn(ProductBooleanEnum.YES.getCode());
                pdClInfoRDAO.updateActiveYn(pdClInfoRDO);
                newDataContent = JSON.toJSONString(pdClInfoRDO);
                break;
            case PD_MRCHNT_GRP_M:
                PdMrchntGrpMDO pdMrchntGrpMDO = JSON.parseObject( dataContent, PdMrchntGrpMDO.class);
                pdMrchntGrpMDO.setActvYn(ProductBooleanEnum.YES.getCode());
                pdMrchntGrpMDAO.updateActiveYn(pdMrchntGrpMDO);
                newDataContent = JSON.toJSONString(pdMrchntGrpMDO);
                break;

            case PD_FEE_DC_INTG_LIMIT_M:
                // Both fee-limit tables use updateActiveYn with the same yes code.
                PdFeeDcIntgLimitMDO pdFeeDcIntgLimitMDO=JSON.parseObject( dataContent, PdFeeDcIntgLimitMDO.class);
                pdFeeDcIntgLimitMDO.setActvYn(ProductBooleanEnum.YES.getCode());
                pdFeeDcIntgLimitMDAO.updateActiveYn(pdFeeDcIntgLimitMDO);
                newDataContent = JSON.toJSONString(pdFeeDcIntgLimitMDO);
                break;
            case PD_FEE_DC_INTG_LIMIT_FEE_DC_R:
                PdFeeDcIntgLimitFeeDcRDO pdFeeDcIntgLimitFeeDcRDO=JSON.parseObject( dataContent, PdFeeDcIntgLimitFeeDcRDO.class);
                pdFeeDcIntgLimitFeeDcRDO.setActvYn(ProductBooleanEnum.YES.getCode());
                pdFeeDcIntgLimitFeeDcRDAO.updateActiveYn(pdFeeDcIntgLimitFeeDcRDO);
                newDataContent = JSON.toJSONString(pdFeeDcIntgLimitFeeDcRDO);
                break;
            case CR_CAL_UNIT_TMPLT_M:
                // The calculation template, formula and element template tables are flagged
                // through updateActiveYn.
                CrCalUnitTmpltMDO crCalUnitTmpltMDO=JSON.parseObject( dataContent, CrCalUnitTmpltMDO.class);
                crCalUnitTmpltMDO.setActvYn(ProductBooleanEnum.YES.getCode());
                crCalUnitTmpltMDAO.updateActiveYn(crCalUnitTmpltMDO);
                newDataContent=JSON.toJSONString(crCalUnitTmpltMDO);
                break;
            case CR_CAL_FORMULA_M:
                CrCalFormulaMDO crCalFormulaMDO=JSON.parseObject( dataContent, CrCalFormulaMDO.class);
                crCalFormulaMDO.setActvYn(ProductBooleanEnum.YES.getCode());
                crCalFormulaMDAO.updateActiveYn(crCalFormulaMDO);
                newDataContent=JSON.toJSONString(crCalFormulaMDO);
                break;
            case CR_CAL_CMPS_ELMNT_TMPLT_M:
                CrCalCmpsElmntTmpltMDO crCalCmpsElmntTmpltMDO=JSON.parseObject( dataContent, CrCalCmpsElmntTmpltMDO.class);
                crCalCmpsElmntTmpltMDO.setActvYn(ProductBooleanEnum.YES.getCode());
                crCalCmpsElmntTmpltMDAO.updateActiveYn(crCalCmpsElmntTmpltMDO);
                newDataContent=JSON.toJSONString(crCalCmpsElmntTmpltMDO);
                break;
            case CR_CAL_CMPS_ELMNT_TMPLT_VAL_M:
                CrCalCmpsElmntTmpltValMDO crCalCmpsElmntTmpltValMDO=JSON.parseObject( dataContent, CrCalCmpsElmntTmpltValMDO.class);
                crCalCmpsElmntTmpltValMDO.setActvYn(ProductBooleanEnum.YES.getCode());
                crCalCmpsElmntTmpltValMDAO.updateActiveYn(crCalCmpsElmntTmpltValMDO);
                newDataContent=JSON.toJSONString(crCalCmpsElmntTmpltValMDO);
                break;

            case CR_INT_CAL_NODE_M:
                // The interest-calculation DAOs name their method updateActvYn rather than
                // updateActiveYn.
                CrIntCalNodeMDO crIntCalNodeMDO = JSON.parseObject(dataContent, CrIntCalNodeMDO.class);
                crIntCalNodeMDO.setActvYn(ProductBooleanEnum.YES.getCode());
                crIntCalNodeMDAO.updateActvYn(crIntCalNodeMDO);
                newDataContent = JSON.toJSONString(crIntCalNodeMDO);
                break;
            case CR_INT_CAL_SCTN_M:
                CrIntCalSctnMDO crIntCalSctnMDO = JSON.parseObject(dataContent, CrIntCalSctnMDO.class);
                crIntCalSctnMDO.setActvYn(ProductBooleanEnum.YES.getCode());
                crIntCalSctnMDAO.updateActvYn(crIntCalSctnMDO);
                newDataContent = JSON.toJSONString(crIntCalSctnMDO);
                break;
            case CR_INT_CAL_NODE_SCTN_R:
                CrIntCalNodeSctnRDO crIntCalNodeSctnRDO = JSON.parseObject(dataContent, CrIntCalNodeSctnRDO.class);
                crIntCalNodeSctnRDO.setActvYn(ProductBooleanEnum.YES.getCode());
                crIntCalNodeSctnRDAO.updateActvYn(crIntCalNodeSctnRDO);
                newDataContent = JSON.toJSONString(crIntCalNodeSctnRDO);
                break;
            case CR_INT_CAL_DTRMN_CND_M:
                CrIntCalDtrmnCndMDO crIntCalDtrmnCndMDO = JSON.parseObject(dataContent, CrIntCalDtrmnCndMDO.class);
                crIntCalDtrmnCndMDO.setActvYn(ProductBooleanEnum.YES.getCode());
                crIntCalDtrmnCndMDAO.updateActvYn(crIntCalDtrmnCndMDO);
                newDataContent = JSON.toJSONString(crIntCalDtrmnCndMDO);
                break;
            case CR_INT_CAL_DTRMN_RULE_M:
                CrIntCalDtrmnRuleMDO crIntCalDtrmnRuleMDO = JSON.parseObject(dataContent, CrIntCalDtrmnRuleMDO.class);
                crIntCalDtrmnRuleMDO.setActvYn(ProductBooleanEnum.YES.getCode());
                crIntCalDtrmnRuleMDAO.updateActvYn(crIntCalDtrmnRuleMDO);
                newDataContent = JSON.toJSONString(crIntCalDtrmnRuleMDO);
                break;
            // Records routed by changeEachObjectsStatus never reach this branch, because each of
            // its eighteen codes has a case. A table without a case would leave newDataContent
            // null.
            default:
                break;
        }

        // Even when the content is null, the record itself is returned, not null.
        pdInfoChangeRecord.setChangeType("U");
        pdInfoChangeRecord.setDataContent(newDataContent);
        return pdInfoChangeRecord;
    }

    /**
     * Checks whether a distributed row matches the row stored here. The snapshot is parsed into
     * the table's data object as targetData, the stored row is read with the snapshot's key as
     * sourceData, and DistributeUtil.compareObject decides for sysDscd whether they agree. The
     * method returns null when they agree, for delete records, and for the four status-history
     * tables; otherwise it returns the stored row as JSON.
     */
    @Override
    public String checkDistributeData(final PublishProductOrder publishProductOrder, final ProductInfoChangeRecord productInfoChangeRecord, SystemEnvironmentDscdEnum sysDscd) {

        // Delete records are not compared, and null means there is nothing to report.
        if (StringUtil.equals(productInfoChangeRecord.getChangeType(), "D")) {
            return null;
        }

        String tableName = productInfoChangeRecord.getTargetTableName();
        String dataContent = productInfoChangeRecord.getDataContent();

        logger.debug("tableName: {}", tableName);
        logger.debug("dataContent: {}", dataContent);

        // targetData is what the record says the row should be; sourceData is what this database
        // holds under the same key.
        Object targetData = null;
        Object sourceData = null;
        String strReturnData = null;

        if ( StringUtil.equals(tableName, ProductTableEnum.PD_BASE_INT_M.getCode()) ) {

            // Most branches pass the parsed object itself to query, so its key fields pick the
            // stored row. The branches that pass separate key columns are noted where they occur.
            targetData = JSON.parseObject( dataContent, PdBaseIntMDO.class);
            sourceData = pdBaseIntMDAO.query((PdBaseIntMDO)targetData);

        } else if (StringUtil.equals(tableName, ProductTableEnum.PD_BNFT_GRP_CMPS_D.getCode())) {
            targetData = JSON.parseObject( dataContent, PdBnftGrpCmpsDDO.class);
            sourceData = pdBnftGrpCmpsDDAO.query((PdBnftGrpCmpsDDO)targetData);
        } else if (StringUtil.equals(tableName, ProductTableEnum.PD_BNFT_GRP_M.getCode())) {
            targetData = JSON.parseObject( dataContent, PdBnftGrpMDO.class);
            sourceData = pdBnftGrpMDAO.query((PdBnftGrpMDO)targetData);
        } else if (StringUtil.equals(tableName, ProductTableEnum.PD_BNFT_PRVD_CND_M.getCode())) {
            targetData = JSON.parseObject( dataContent, PdBnftPrvdCndMDO.class);
            sourceData = pdBnftPrvdCndMDAO.query((PdBnftPrvdCndMDO)targetData);
        } else if (StringUtil.equals(tableName, ProductTableEnum.PD_BNFT_PRVD_LIST_CND_D.getCode())) {
            targetData = JSON.parseObject( dataContent, PdBnftPrvdListCndDDO.class);
            sourceData = pdBnftPrvdListCndDDAO.query((PdBnftPrvdListCndDDO)targetData);


        } else if (StringUtil.equals(tableName, ProductTableEnum.PD_BNFT_RULE_M.getCode())) {
            targetData = JSON.parseObject( dataContent, PdBnftRuleMDO.class);
            // Benefit rules are read by three values taken from the snapshot: tntInstId, ruleId
            // and aplyStartDt.
            sourceData = pdBnftRuleMDAO.query((((PdBnftRuleMDO)targetData).getTntInstId()),((PdBnftRuleMDO)targetData).getRuleId(),(((PdBnftRuleMDO)targetData).getAplyStartDt()));
        } else if (StringUtil.equals(tableName, ProductTableEnum.PDF_CG_M.getCode())) {
            targetData = JSON.parseObject( dataContent, PdfCgMDO.class);
            sourceData = pdfCgMDAO.query((PdfCgMDO)targetData);
        } else if (StringUtil.equals(tableName, ProductTableEnum.PDF_CGT_CT_CT_R.getCode())) {
            targetData = JSON.parseObject( dataContent, PdfCgtCtCtRDO.class);
            sourceData = pdfCgtCtCtRDAO.query((PdfCgtCtCtRDO)targetData);
        } else if (StringUtil.equals(tableName, ProductTableEnum.PDF_CGT_CT_R.getCode())) {
            targetData = JSON.parseObject( dataContent, PdfCgtCtRDO.class);
            // This relation uses queryByKey; PDF_PD_PIRT_R and PD_MRCHNT_GRP_MRCHNT_R below do the
            // same.
            sourceData = pdfCgtCtRDAO.queryByKey((PdfCgtCtRDO)targetData);
        } else if (StringUtil.equals(tableName, ProductTableEnum.PDF_CGT_CTV_CTV_R.getCode())) {
            targetData = JSON.parseObject( dataContent, PdfCgtCtvCtvRDO.class);
            sourceData = pdfCgtCtvCtvRDAO.query((PdfCgtCtvCtvRDO)targetData);
        } else if (StringUtil.equals(tableName, ProductTableEnum.PDF_CGT_M.getCode())) {
            targetData = JSON.parseObject( dataContent, PdfCgtMDO.class);
            sourceData = pdfCgtMDAO.query((PdfCgtMDO)targetData);
        } else if (StringUtil.equals(tableName, ProductTableEnum.PD_CL_D.getCode())) {
            targetData = JSON.parseObject( dataContent, PdClDDO.class);
            sourceData = pdClDDAO.query((PdClDDO)targetData);
        } else if (StringUtil.equals(tableName, ProductTableEnum.PD_CL_INFO_R.getCode())) {
            targetData = JSON.parseObject( dataContent, PdClInfoRDO.class);
            sourceData = pdClInfoRDAO.query((PdClInfoRDO)targetData);
        } else if (StringUtil.equals(tableName, ProductTableEnum.PD_CL_M.getCode())) {
            targetData = JSON.parseObject( dataContent, PdClMDO.class);
            sourceData = pdClMDAO.query((PdClMDO)targetData);
        } else if (StringUtil.equals(tableName, ProductTableEnum.PD_PD_INFO_CNTNT.getCode())) {
            targetData = JSON.parseObject( dataContent, PdPdInfoCntntDO.class);
            sourceData = pdPdInfoCntntDAO.query((PdPdInfoCntntDO)targetData);
        } else if (StringUtil.equals(tableName, ProductTableEnum.PDF_CT_M.getCode())) {
            targetData = JSON.parseObject( dataContent, PdfCtMDO.class);
            // Condition templates are read by tntInstId and cndCd only.
            sourceData = pdfCtMDAO.query(((PdfCtMDO)targetData).getTntInstId(),((PdfCtMDO)targetData).getCndCd());
        } else if (StringUtil.equals(tableName, ProductTableEnum.PDF_CX_CMPS_D.getCode())) {
            targetData = JSON.parseObject( dataContent, PdfCxCmpsDDO.class);
            sourceData = pdfCxCmpsDDAO.query((PdfCxCmpsDDO)targetData);
        } else if (StringUtil.equals(tableName, ProductTableEnum.PDF_CX_STRC_M.getCode())) {
            targetData = JSON.parseObject( dataContent, PdfCxStrcMDO.class);
            sourceData = pdfCxStrcMDAO.query((PdfCxStrcMDO)targetData);
        } else if (StringUtil.equals(tableName, ProductTableEnum.PDF_CX_TIER_D.getCode())) {
            targetData = JSON.parseObject( dataContent, PdfCxTierDDO.class);
            sourceData = pdfCxTierDDAO.query((PdfCxTierDDO)targetData);
        } else if (StringUtil.equals(tableName, ProductTableEnum.PD_FEE_DC_D.getCode())) {
            targetData = JSON.parseObject( dataContent, PdFeeDcDDO.class);
            sourceData = pdFeeDcDDAO.query((PdFeeDcDDO)targetData);
        } else if (StringUtil.equals(tableName, ProductTableEnum.PD_FEE_DC_M.getCode())) {
            targetData = JSON.parseObject( dataContent, PdFeeDcMDO.class);
            sourceData = pdFeeDcMDAO.query((PdFeeDcMDO)targetData);
        } else if (StringUtil.equals(tableName, ProductTableEnum.PDF_LST_CT_D.getCode())) {
            targetData = JSON.parseObject( dataContent, PdfLstCtDDO.class);
            sourceData = pdfLstCtDDAO.query((PdfLstCtDDO)targetData);
        } else if (StringUtil.equals(tableName, ProductTableEnum.PDF_LST_CT_M.getCode())) {
            targetData = JSON.parseObject( dataContent, PdfLstCtMDO.class);
            sourceData = pdfLstCtMDAO.query((PdfLstCtMDO)targetData);
        } else if (StringUtil.equals(tableName, ProductTableEnum.PDF_PD_ADD_INF_D.getCode())) {
            targetData = JSON.parseObject( dataContent, PdfPdAddInfDDO.class);
            sourceData = pdfPdAddInfDDAO.query((PdfPdAddInfDDO)targetData);
        } else if (StringUtil.equals(tableName, ProductTableEnum.PDF_PD_BR_R.getCode())) {
            targetData = JSON.parseObject( dataContent, PdfPdBrRDO.class);
            sourceData = pdfPdBrRDAO.query((PdfPdBrRDO)targetData);
        } else if (StringUtil.equals(tableName, ProductTableEnum.PDF_PD_CG_R.getCode())) {
            targetData = JSON.parseObject( dataContent, PdfPdCgRDO.class);
            sourceData = pdfPdCgRDAO.query((PdfPdCgRDO)targetData);
        } else if (StringUtil.equals(tableName, ProductTableEnum.PDF_PD_CHNG_H.getCode())) {
            targetData = JSON.parseObject( dataContent, PdfPdChngHDO.class);
            // Change-history rows written by createProductChangeHistory are compared here like any
            // other table.
            sourceData = pdfPdChngHDAO.query((PdfPdChngHDO)targetData);
        } else if (StringUtil.equals(tableName, ProductTableEnum.PDF_PD_CND_M.getCode())) {
            targetData = JSON.parseObject( dataContent, PdfPdCndMDO.class);
            sourceData = pdfPdCndMDAO.query((PdfPdCndMDO)targetData);
        } else if (StringUtil.equals(tableName, ProductTableEnum.PDF_PD_CUSEG_R.getCode())) {
            targetData = JSON.parseObject( dataContent, PdfPdCusegRDO.class);
            sourceData = pdfPdCusegRDAO.query((PdfPdCusegRDO)targetData);
        } else if (StringUtil.equals(tableName, ProductTableEnum.PDF_PD_CUST_R.getCode())) {
            targetData = JSON.parseObject( dataContent, PdfPdCustRDO.class);
            sourceData = pdfPdCustRDAO.query((PdfPdCustRDO)targetData);
        } else if (StringUtil.equals(tableName, ProductTableEnum.PDF_PD_CX_FEE_CND_D.getCode())) {
            targetData = JSON.parseObject( dataContent, PdfPdCxFeeCndDDO.class);
            sourceData = pdfPdCxFeeCndDDAO.query((PdfPdCxFeeCndDDO)targetData);
        } else if (StringUtil.equals(tableName, ProductTableEnum.PDF_PD_CX_INT_CND_D.getCode())) {
            targetData = JSON.parseObject( dataContent, PdfPdCxIntCndDDO.class);
            sourceData = pdfPdCxIntCndDDAO.query((PdfPdCxIntCndDDO)targetData);
        } else if (StringUtil.equals(tableName, ProductTableEnum.PDF_PD_CX_LST_CND_D.getCode())) {
            targetData = JSON.parseObject( dataContent, PdfPdCxLstCndDDO.class);
            sourceData = pdfPdCxLstCndDDAO.query((PdfPdCxLstCndDDO)targetData);
        } else if (StringUtil.equals(tableName, ProductTableEnum.PDF_PD_CX_RNG_CND_D.getCode())) {
            targetData = JSON.parseObject( dataContent, PdfPdCxRngCndDDO.class);
            sourceData = pdfPdCxRngCndDDAO.query((PdfPdCxRngCndDDO)targetData);
        } else if (StringUtil.equals(tableName, ProductTableEnum.PDF_PD_DOC_D.getCode())) {
            targetData = JSON.parseObject( dataContent, PdfPdDocDDO.class);
            sourceData = pdfPdDocDDAO.query((PdfPdDocDDO)targetData);
        } else if (StringUtil.equals(tableName, ProductTableEnum.PDF_PD_DTL_TYP_M.getCode())) {
            targetData = JSON.parseObject( dataContent, PdfPdDtlTypMDO.class);
            sourceData = pdfPdDtlTypMDAO.query((PdfPdDtlTypMDO)targetData);
        } else if (StringUtil.equals(tableName, ProductTableEnum.PD_PD_EMPL_R.getCode())) {
            targetData = JSON.parseObject( dataContent, PdPdEmplRDO.class);
            sourceData = pdPdEmplRDAO.query((PdPdEmplRDO) targetData);
        }else if (StringUtil.equals(tableName, ProductTableEnum.PDF_PD_FEE_CND_D.getCode())) {
            targetData = JSON.parseObject( dataContent, PdfPdFeeCndDDO.class);
            sourceData = pdfPdFeeCndDDAO.query((PdfPdFeeCndDDO)targetData);
        } else if (StringUtil.equals(tableName, ProductTableEnum.PDF_PD_INT_CND_D.getCode())) {
            targetData = JSON.parseObject( dataContent, PdfPdIntCndDDO.class);
            sourceData = pdfPdIntCndDDAO.query((PdfPdIntCndDDO)targetData);
        } else if (StringUtil.equals(tableName, ProductTableEnum.PD_PD_VAR_INT_CND_D.getCode())) {
            targetData = JSON.parseObject( dataContent, PdPdVarIntCndDDO.class);
            sourceData = pdPdVarIntCndDDAO.query((PdPdVarIntCndDDO)targetData);
        } else if (StringUtil.equals(tableName, ProductTableEnum.PDF_PD_LST_CND_D.getCode())) {
            targetData = JSON.parseObject( dataContent, PdfPdLstCndDDO.class);
            sourceData = pdfPdLstCndDDAO.query((PdfPdLstCndDDO)targetData);
        } else if (StringUtil.equals(tableName, ProductTableEnum.PDF_PD_M.getCode())) {
            targetData = JSON.parseObject( dataContent, PdfPdMDO.class);
            // The product master is read by three columns, tntInstId, pdInfoDscd and pdCd, in that
            // order.
            sourceData = pdfPdMDAO.query(((PdfPdMDO)targetData).getTntInstId(),((PdfPdMDO)targetData).getPdInfoDscd(),((PdfPdMDO)targetData).getPdCd());
        } else if (StringUtil.equals(tableName, ProductTableEnum.PDF_PD_NM_D.getCode())) {
            targetData = JSON.parseObject( dataContent, PdfPdNmDDO.class);
            sourceData = pdfPdNmDDAO.query((PdfPdNmDDO)targetData);
        } else if (StringUtil.equals(tableName, ProductTableEnum.PD_PD_PSBK_INF_D.getCode())) {
            // The PD_PD_PSBK_INF_D table code maps to PdPdPsbkRDO and its DAO.
            targetData = JSON.parseObject( dataContent, PdPdPsbkRDO.class);
            sourceData = pdPdPsbkRDAO.query((PdPdPsbkRDO)targetData);
        } else if (StringUtil.equals(tableName, ProductTableEnum.PDF_PD_R.getCode())) {
            targetData = JSON.parseObject( dataContent, PdfPdRDO.class);
            sourceData = pdfPdRDAO.query((PdfPdRDO)targetData);
        } else if (StringUtil.equals(tableName, ProductTableEnum.PDF_PD_RNG_CND_D.getCode())) {
            targetData = JSON.parseObject( dataContent, PdfPdRngCndDDO.class);
            sourceData = pdfPdRngCndDDAO.query((PdfPdRngCndDDO)targetData);
        } else if (StringUtil.equals(tableName, ProductTableEnum.PDF_PD_TYP_M.getCode())) {
            targetData = JSON.parseObject( dataContent, PdfPdTypMDO.class);
            sourceData = pdfPdTypMDAO.query((PdfPdTypMDO)targetData);
        } else if (StringUtil.equals(tableName, ProductTableEnum.PDF_PDT_CGT_R.getCode())) {
            targetData = JSON.parseObject( dataContent, PdfPdtCgtRDO.class);
            sourceData = pdfPdtCgtRDAO.query((PdfPdtCgtRDO)targetData);
        } else if (StringUtil.equals(tableName, ProductTableEnum.PDF_PDT_M.getCode())) {
            targetData = JSON.parseObject( dataContent, PdfPdtMDO.class);
            sourceData = pdfPdtMDAO.query((PdfPdtMDO)targetData);
        } else if (StringUtil.equals(tableName, ProductTableEnum.PDF_PD_PIRT_R.getCode())) {
            targetData = JSON.parseObject(dataContent, PdPirtRDO.class);
            sourceData = pdPirtRDAO.queryByKey((PdPirtRDO) targetData);
        } else if (StringUtil.equals(tableName, ProductTableEnum.PD_PRVD_CND_M.getCode())) {
            targetData = JSON.parseObject( dataContent, PdPrvdCndMDO.class);
            // The provide condition is read by tntInstId, pdInfoDscd, pdCd and aplyStartDt.
            sourceData = pdPrvdCndMDAO.query(((PdPrvdCndMDO)targetData).getTntInstId(), ((PdPrvdCndMDO) targetData).getPdInfoDscd(), ((PdPrvdCndMDO) targetData).getPdCd(),((PdPrvdCndMDO) targetData).getAplyStartDt());
        } else if (StringUtil.equals(tableName, ProductTableEnum.PD_PRVD_LIST_CND_D.getCode())) {
            targetData = JSON.parseObject( dataContent, PdPrvdListCndDDO.class);
            // The provide list condition adds listCd as a fifth key column to the four used just
            // above.
            sourceData = pdPrvdListCndDDAO.query(((PdPrvdListCndDDO)targetData).getTntInstId(), ((PdPrvdListCndDDO) targetData).getPdInfoDscd(), ((PdPrvdListCndDDO) targetData).getPdCd(),((PdPrvdListCndDDO) targetData).getAplyStartDt(),((PdPrvdListCndDDO) targetData).getListCd());
        } else if (StringUtil.equals(tableName, ProductTableEnum.PDF_RNG_CT_D.getCode())) {
            targetData = JSON.parseObject( dataContent, PdfRngCtDDO.class);
            sourceData = pdfRngCtDDAO.query((PdfRngCtDDO)targetData);
        }else if (StringUtil.equals(tableName, ProductTableEnum.PD_BNFT_PRVD_CND_ADD_INFO_D.getCode())) {
            targetData = JSON.parseObject( dataContent, PdBnftPrvdCndAddInfoDDO.class);
            sourceData = pdBnftPrvdCndAddInfoDDAO.query((PdBnftPrvdCndAddInfoDDO)targetData);
        }else if (StringUtil.equals(tableName, ProductTableEnum.PD_CL_CND_M.getCode())) {
            targetData = JSON.parseObject( dataContent, PdClCndMDO.class);
            sourceData = pdClCndMDAO.query((PdClCndMDO)targetData);
        }else if (StringUtil.equals(tableName, ProductTableEnum.PD_CL_CX_LST_CND_D.getCode())) {
            targetData = JSON.parseObject( dataContent, PdClCxLstCndDDO.class);
            sourceData = pdClCxLstCndDDAO.query((PdClCxLstCndDDO)targetData);
        }else if (StringUtil.equals(tableName, ProductTableEnum.PD_CL_CX_RNG_CND_D.getCode())) {
            targetData = JSON.parseObject( dataContent, PdClCxRngCndDDO.class);
            sourceData = pdClCxRngCndDDAO.query((PdClCxRngCndDDO)targetData);
        }else if (StringUtil.equals(tableName, ProductTableEnum.PD_CL_LST_CND_D.getCode())) {
            targetData = JSON.parseObject( dataContent, PdClLstCndDDO.class);
            sourceData = pdClLstCndDDAO.query((PdClLstCndDDO)targetData);
        }else if (StringUtil.equals(tableName, ProductTableEnum.PD_CL_RNG_CND_D.getCode())) {
            targetData = JSON.parseObject( dataContent, PdClRngCndDDO.class);
            sourceData = pdClRngCndDDAO.query((PdClRngCndDDO)targetData);
        }else if (StringUtil.equals(tableName, ProductTableEnum.PD_MRCHNT_GRP_M.getCode())) {
            targetData = JSON.parseObject( dataContent, PdMrchntGrpMDO.class);
            sourceData = pdMrchntGrpMDAO.query((PdMrchntGrpMDO)targetData);
        }else if (StringUtil.equals(tableName, ProductTableEnum.PD_MRCHNT_GRP_MRCHNT_R.getCode())) {
            targetData = JSON.parseObject( dataContent, PdMrchntGrpMrchntRDO.class);
            sourceData = pdMrchntGrpMrchntRDAO.queryByKey((PdMrchntGrpMrchntRDO)targetData);
        }else if (StringUtil.equals(tableName, ProductTableEnum.PD_PD_BIZ_CTGRY_R.getCode())) {
            targetData = JSON.parseObject( dataContent, PdPdBizCtgryRDO.class);
            sourceData = pdPdBizCtgryRDAO.query((PdPdBizCtgryRDO)targetData);
        }else if (StringUtil.equals(tableName, ProductTableEnum.PD_PD_MRCHNT_R.getCode())) {
            targetData = JSON.parseObject( dataContent, PdPdMrchntRDO.class);
            sourceData = pdPdMrchntRDAO.query((PdPdMrchntRDO) targetData);
        } else if (StringUtil.equals(tableName, ProductTableEnum.PD_FEE_DC_INTG_LIMIT_M.getCode())) {
            targetData = JSON.parseObject( dataContent, PdFeeDcIntgLimitMDO.class);
            sourceData = pdFeeDcIntgLimitMDAO.query((PdFeeDcIntgLimitMDO)targetData);
        }else if (StringUtil.equals(tableName, ProductTableEnum.PD_FEE_DC_INTG_LIMIT_FEE_DC_R.getCode())) {
            targetData = JSON.parseObject( dataContent, PdFeeDcIntgLimitFeeDcRDO.class);
            sourceData = pdFeeDcIntgLimitFeeDcRDAO.query((PdFeeDcIntgLimitFeeDcRDO)targetData);
        }else if (StringUtil.equals(tableName, ProductTableEnum.PD_INT_RT_STRCTR_M.getCode())) {
            targetData = JSON.parseObject( dataContent, PdIntRtStrctrMDO.class);
            sourceData = pdIntRtStrctrMDAO.query((PdIntRtStrctrMDO)targetData);
        }else if (StringUtil.equals(tableName, ProductTableEnum.PD_PD_INT_RT_STRCTR_R.getCode())) {
            targetData = JSON.parseObject( dataContent, PdPdIntRtStrctrRDO.class);
            sourceData = pdPdIntRtStrctrRDAO.query((PdPdIntRtStrctrRDO)targetData);
        }else if (StringUtil.equals(tableName, ProductTableEnum.PD_PD_REL_INFO_M.getCode())) {
            targetData = JSON.parseObject( dataContent, PdPdRelInfoMDO.class);
            sourceData = pdPdRelInfoMDAO.query((PdPdRelInfoMDO)targetData);
        }else if (StringUtil.equals(tableName, ProductTableEnum.PDF_CG_STS_H.getCode())) {
            // The status-history tables are never compared. Returning here also skips the
            // comparison at the end.
            return null;
        }else if (StringUtil.equals(tableName, ProductTableEnum.PDF_PDT_STS_H.getCode())) {
            return null;
        }else if (StringUtil.equals(tableName, ProductTableEnum.PDF_PD_CND_STS_H.getCode())) {
            return null;
        }else if (StringUtil.equals(tableName, ProductTableEnum.PDF_PD_STS_H.getCode())) {
            return null;
        }



        else if ( StringUtil.equals(tableName, ProductTableEnum.CR_CAL_CMPS_ELMNT_D.getCode()) ) {
            // The calculation configuration tables follow, each read through its own DAO's query.
            targetData = JSON.parseObject( dataContent, CrCalCmpsElmntDDO.class);
            sourceData = crCalCmpsElmntDDAO.query((CrCalCmpsElmntDDO)targetData);
        }else if ( StringUtil.equals(tableName, ProductTableEnum.CR_CAL_CMPS_ELMNT_TMPLT_M.getCode()) ) {
            targetData = JSON.parseObject(dataContent, CrCalCmpsElmntTmpltMDO.class);
            sourceData = crCalCmpsElmntTmpltMDAO.query((CrCalCmpsElmntTmpltMDO) targetData);
        }else if ( StringUtil.equals(tableName, ProductTableEnum.CR_CAL_CMPS_ELMNT_TMPLT_VAL_M.getCode()) ) {
            targetData = JSON.parseObject(dataContent, CrCalCmpsElmntTmpltValMDO.class);
            sourceData = crCalCmpsElmntTmpltValMDAO.query((CrCalCmpsElmntTmpltValMDO) targetData);
        }else if ( StringUtil.equals(tableName, ProductTableEnum.CR_CAL_FORMULA_M.getCode()) ) {
            targetData = JSON.parseObject(dataContent, CrCalFormulaMDO.class);
            sourceData = crCalFormulaMDAO.query((CrCalFormulaMDO) targetData);
        }else if ( StringUtil.equals(tableName, ProductTableEnum.CR_CAL_RULE_CMPS_D.getCode()) ) {
            targetData = JSON.parseObject(dataContent, CrCalRuleCmpsDDO.class);
            sourceData = crCalRuleCmpsDDAO.query((CrCalRuleCmpsDDO) targetData);
        }else if ( StringUtil.equals(tableName, ProductTableEnum.CR_CAL_RULE_M.getCode()) ) {
            targetData = JSON.parseObject(dataContent, CrCalRuleMDO.class);
            sourceData = crCalRuleMDAO.query((CrCalRuleMDO) targetData);
        }else if ( StringUtil.equals(tableName, ProductTableEnum.CR_CAL_UNIT_M.getCode()) ) {
            targetData = JSON.parseObject(dataContent, CrCalUnitMDO.class);
            sourceData = crCalUnitMDAO.query((CrCalUnitMDO) targetData);
        }else if ( StringUtil.equals(tableName, ProductTableEnum.CR_CAL_UNIT_TMPLT_FORMULA_R.getCode()) ) {
            targetData = JSON.parseObject(dataContent, CrCalUnitTmpltFormulaRDO.class);
            sourceData = crCalUnitTmpltFormulaRDAO.query((CrCalUnitTmpltFormulaRDO) targetData);
        }else if ( StringUtil.equals(tableName, ProductTableEnum.CR_CAL_UNIT_TMPLT_M.getCode()) ) {
            targetData = JSON.parseObject(dataContent, CrCalUnitTmpltMDO.class);
            sourceData = crCalUnitTmpltMDAO.query((CrCalUnitTmpltMDO) targetData);
        }else if ( StringUtil.equals(tableName, ProductTableEnum.CR_DTRMN_CND_M.getCode()) ) {
            targetData = JSON.parseObject(dataContent, CrDtrmnCndMDO.class);
            sourceData = crDtrmnCndMDAO.query((CrDtrmnCndMDO) targetData);
        }else if ( StringUtil.equals(tableName, ProductTableEnum.CR_DTRMN_LST_CND_D.getCode()) ) {
            targetData = JSON.parseObject(dataContent, CrDtrmnLstCndDDO.class);
            sourceData = crDtrmnLstCndDDAO.query((CrDtrmnLstCndDDO) targetData);
        }else if ( StringUtil.equals(tableName, ProductTableEnum.CR_RULE_CND_M.getCode()) ) {
            targetData = JSON.parseObject(dataContent, CrRuleCndMDO.class);
            sourceData = crRuleCndMDAO.query((CrRuleCndMDO) targetData);
        }else if ( StringUtil.equals(tableName, ProductTableEnum.CR_RULE_CX_LST_CND_D.getCode()) ) {
            targetData = JSON.parseObject(dataContent, CrRuleCxLstCndDDO.class);
            sourceData = crRuleCxLstCndDDAO.query((CrRuleCxLstCndDDO) targetData);
        }else if ( StringUtil.equals(tableName, ProductTableEnum.CR_RULE_CX_RNG_CND_D.getCode()) ) {
            targetData = JSON.parseObject(dataContent, CrRuleCxRngCndDDO.class);
            sourceData = crRuleCxRngCndDDAO.query((CrRuleCxRngCndDDO) targetData);
        }else if ( StringUtil.equals(tableName, ProductTableEnum.CR_RULE_GRP_CMPS_D.getCode()) ) {
            targetData = JSON.parseObject(dataContent, CrRuleGrpCmpsDDO.class);
            sourceData = crRuleGrpCmpsDDAO.query((CrRuleGrpCmpsDDO) targetData);
        }else if ( StringUtil.equals(tableName, ProductTableEnum.CR_RULE_GRP_M.getCode()) ) {
            targetData = JSON.parseObject(dataContent, CrRuleGrpMDO.class);
            sourceData = crRuleGrpMDAO.query((CrRuleGrpMDO) targetData);
        }else if ( StringUtil.equals(tableName, ProductTableEnum.CR_RULE_LST_CND_D.getCode()) ) {
            targetData = JSON.parseObject(dataContent, CrRuleLstCndDDO.class);
            sourceData = crRuleLstCndDDAO.query((CrRuleLstCndDDO) targetData);
        }else if ( StringUtil.equals(tableName, ProductTableEnum.CR_RULE_M.getCode()) ) {
            targetData = JSON.parseObject(dataContent, CrRuleMDO.class);
            sourceData = crRuleMDAO.query((CrRuleMDO) targetData);
        }else if ( StringUtil.equals(tableName, ProductTableEnum.CR_RULE_RNG_CND_D.getCode()) ) {
            targetData = JSON.parseObject(dataContent, CrRuleRngCndDDO.class);
            sourceData = crRuleRngCndDDAO.query((CrRuleRngCndDDO) targetData);
        }else if ( StringUtil.equals(tableName, ProductTableEnum.CR_SRVC_CAL_UNIT_R.getCode()) ) {
            targetData = JSON.parseObject(dataContent, CrSrvcCalUnitRDO.class);
            sourceData = crSrvcCalUnitRDAO.query((CrSrvcCalUnitRDO) targetData);
        }



        else if ( StringUtil.equals(tableName, ProductTableEnum.CR_INT_CAL_NODE_M.getCode()) ) {
            // The interest-calculation tables come last, also read through query.
            targetData = JSON.parseObject(dataContent, CrIntCalNodeMDO.class);
            sourceData = crIntCalNodeMDAO.query((CrIntCalNodeMDO) targetData);
        }else if ( StringUtil.equals(tableName, ProductTableEnum.CR_INT_CAL_SCTN_M.getCode()) ) {
            targetData = JSON.parseObject(dataContent, CrIntCalSctnMDO.class);
            sourceData = crIntCalSctnMDAO.query((CrIntCalSctnMDO) targetData);
        }else if ( StringUtil.equals(tableName, ProductTableEnum.CR_INT_CAL_NODE_SCTN_R.getCode()) ) {
            targetData = JSON.parseObject(dataContent, CrIntCalNodeSctnRDO.class);
            sourceData = crIntCalNodeSctnRDAO.query((CrIntCalNodeSctnRDO) targetData);
        }else if ( StringUtil.equals(tableName, ProductTableEnum.CR_INT_CAL_DTRMN_CND_M.getCode()) ) {
            targetData = JSON.parseObject(dataContent, CrIntCalDtrmnCndMDO.class);
            sourceData = crIntCalDtrmnCndMDAO.query((CrIntCalDtrmnCndMDO) targetData);
        }else if ( StringUtil.equals(tableName, ProductTableEnum.CR_INT_CAL_DTRMN_RULE_M.getCode()) ) {
            targetData = JSON.parseObject(dataContent, CrIntCalDtrmnRuleMDO.class);
            sourceData = crIntCalDtrmnRuleMDAO.query((CrIntCalDtrmnRuleMDO) targetData);
        }











        try {
            
            // compareObject returns true when the stored row agrees with the snapshot for this
            // environment, and only a disagreement sets a result. A table name that matched no
            // branch reaches this call with both objects still null.
            if (!DistributeUtil.compareObject(sourceData, targetData, sysDscd)) {
                strReturnData = JSON.toJSONString(sourceData);
            }

        } catch (Exception e) {
            // Any exception during the comparison is printed and handled as a mismatch, so the
            // stored row is returned as if it differed.
            e.printStackTrace();
            strReturnData = JSON.toJSONString(sourceData);
        }

        // Null means consistent or not checked; a non-null value is the JSON of the stored row
        // that differs.
        return strReturnData;
    }

    /**
     * Records the first change-history entry of a product. The order is converted to a
     * PDF_PD_CHNG_H row with both sequence numbers fixed at 1 and status EFFECT, a create (C)
     * change record is built for it, and then the row is inserted. The record is returned whether
     * or not the insert happened.
     */
    @Override
    public ProductInfoChangeRecord createProductChangeHistory(ProductChangeHistoryInsertOrder order) {
        PdfPdChngHDO pdfPdChngHDO = ProductChangeHistoryConverter
                .productChangeHistoryInsertOrder2PfPdChngHDO(order);
        // Both sequence numbers are fixed at 1 rather than read from the table, unlike the status
        // histories, which read the stored maximum.
        pdfPdChngHDO.setHstSeqNbr(1);
        pdfPdChngHDO.setChngSeqNbr(1);
        pdfPdChngHDO.setPdStsCd(ProductStatusEnum.EFFECT.getCode());
        // The change record is built before the insert, so it describes the row as prepared here
        // even if the insert is skipped.
        ProductInfoChangeRecord record = ChangeHistoryConverter
                .convertAbstractOrder2ChangeModel(ProductTableEnum.PDF_PD_CHNG_H,
                        order, pdfPdChngHDO);
        record.setChangeType("C");
        // A duplicate key is caught and ignored. The row already stored stays as it was, and the
        // caller still receives the record.
        try {
            pdfPdChngHDAO.insert(pdfPdChngHDO);
        } catch (DuplicateKeyException e) {
        }
        return record;
    }

    /**
     * Writes publishStatusEnum to the distribution master and to the distribution result history,
     * then maps it to a development-task progress status and writes that too. All three updates
     * run in one execute call of localNewTransTransactionTemplate, so an unchecked exception
     * inside rolls them back together. Every failure, errors included, is rethrown as
     * ProdcoreException with PROD_DIST_EXCEPTION.
     */
    @Override
    public void changePublishStatus(final PublishProductOrder publishProductOrder,
                                    final PublishStatusEnum publishStatusEnum) {
        try {
            // The callback returns the tenant id, but this method discards the value.
            this.localNewTransTransactionTemplate.execute(new TransactionCallback<String>() {
                @Override
                public String doInTransaction(TransactionStatus status) {

                    // The converter builds the distribution master row from the order; this code
                    // sets only its status code afterwards.
                    PdfDstbMDO pdfDstbM = PublishExecuteConverter
                            .convertPublishOrderToPdfDstbMDO(publishProductOrder);
                    pdfDstbM.setDstbStsDscd(publishStatusEnum.getCode());
                    pdfDstbMDAO.updateState(pdfDstbM);

                    // The result history row is built from the same order and given the same
                    // status code.
                    PdDstbRsltHDO pdDstbRsltHDO = PublishExecuteConverter
                            .convertPublishOrderToPdDstbRsltHDO(publishProductOrder);
                    pdDstbRsltHDO.setDstbStsDscd(publishStatusEnum.getCode());
                    pdDstbRsltHDAO.updateState(pdDstbRsltHDO);

                    ProgressStatusEnum progressStatusEnum = null;
                    // Mapping: the three DISTRIBUTING_ statuses keep their names in
                    // ProgressStatusEnum, and each SUCCESS_ status maps to the DISTRIBUTED_ value
                    // of the same environment, so SUCCESS_TEST becomes DISTRIBUTED_TEST. Any other
                    // publish status leaves the task untouched.
                    switch (publishStatusEnum) {
                        case DISTRIBUTING_TEST:
                            progressStatusEnum = ProgressStatusEnum.DISTRIBUTING_TEST;
                            break;
                        case DISTRIBUTING_P_PRODUCT:
                            progressStatusEnum = ProgressStatusEnum.DISTRIBUTING_P_PRODUCT;
                            break;
                        case DISTRIBUTING_PRODUCT:
                            progressStatusEnum = ProgressStatusEnum.DISTRIBUTING_PRODUCT;
                            break;
                        case SUCCESS_TEST:
                            progressStatusEnum = ProgressStatusEnum.DISTRIBUTED_TEST;
                            break;
                        case SUCCESS_P_PRODUCT:
                            progressStatusEnum = ProgressStatusEnum.DISTRIBUTED_P_PRODUCT;
                            break;
                        case SUCCESS_PRODUCT:
                            progressStatusEnum = ProgressStatusEnum.DISTRIBUTED_PRODUCT;
                            break;
                        default:
                            break;
                    }
                    // Task progress is updated by tenant and project id from the order, together
                    // with its lastModifier.
                    if (progressStatusEnum != null) {
                        pdfDvlpTaskMDAO.updateStatus(publishProductOrder.getTntInstId(),
                                publishProductOrder.getProjectId(), progressStatusEnum.getCode(),
                                publishProductOrder.getLastModifier());
                    }
                    return pdfDstbM.getTntInstId();
                }
            });
        } catch (Throwable e) {
            // Any Throwable from the template, the converters or the DAOs is wrapped. Callers see
            // a ProdcoreException with the original as its cause.
            throw new ProdcoreException(ErrorCodeEnum.PROD_DIST_EXCEPTION, e);
        }
    }

    /**
     * Performs the same status write as changePublishStatus, but in the caller's transaction:
     * there is no template, and DAO exceptions reach the caller unwrapped. It updates the
     * distribution master and the task progress but not the distribution result history.
     */
    @Override
    public void changePublishStatusSameTransaction(PublishProductOrder publishProductOrder,
                                                   PublishStatusEnum publishStatusEnum) {
        PdfDstbMDO pdfDstbM = PublishExecuteConverter
                .convertPublishOrderToPdfDstbMDO(publishProductOrder);
        pdfDstbM.setDstbStsDscd(publishStatusEnum.getCode());
        pdfDstbMDAO.updateState(pdfDstbM);
        ProgressStatusEnum progressStatusEnum = null;
        // This is the same mapping as in changePublishStatus, and a change to one switch has to be
        // repeated in the other.
        switch (publishStatusEnum) {
            case DISTRIBUTING_TEST:
                progressStatusEnum = ProgressStatusEnum.DISTRIBUTING_TEST;
                break;
            case DISTRIBUTING_P_PRODUCT:
                progressStatusEnum = ProgressStatusEnum.DISTRIBUTING_P_PRODUCT;
                break;
            case DISTRIBUTING_PRODUCT:
                progressStatusEnum = ProgressStatusEnum.DISTRIBUTING_PRODUCT;
                break;
            case SUCCESS_TEST:
                progressStatusEnum = ProgressStatusEnum.DISTRIBUTED_TEST;
                break;
            case SUCCESS_P_PRODUCT:
                progressStatusEnum = ProgressStatusEnum.DISTRIBUTED_P_PRODUCT;
                break;
            case SUCCESS_PRODUCT:
                progressStatusEnum = ProgressStatusEnum.DISTRIBUTED_PRODUCT;
                break;
            default:
                break;
        }
        if (progressStatusEnum != null) {
            // The order is logged only when a progress status applies, just before the task
            // update.
            logger.debug("changePublishStatusSameTransaction IN : " + publishProductOrder);
            pdfDvlpTaskMDAO.updateStatus(publishProductOrder.getTntInstId(),
                    publishProductOrder.getProjectId(), progressStatusEnum.getCode(),
                    publishProductOrder.getLastModifier());
        }
    }

    public void setPdfDstbMDAO(PdfDstbMDAO pdfDstbMDAO) {
        this.pdfDstbMDAO = pdfDstbMDAO;
    }

    /**
     * If this is null, any status that maps to a progress value fails at the task update.
     * changePublishStatus reports that as ProdcoreException; the same-transaction variant lets it
     * through.
     */
    public void setPdfDvlpTaskMDAO(PdfDvlpTaskMDAO pdfDvlpTaskMDAO) {
        this.pdfDvlpTaskMDAO = pdfDvlpTaskMDAO;
    }

    /**
     * Needed whenever a PDF_CG_M create record is published. The history step calls it twice, once
     * for the sequence query and once for the insert.
     */
    public void setPdfCgStsHDAO(PdfCgStsHDAO pdfCgStsHDAO) {
        this.pdfCgStsHDAO = pdfCgStsHDAO;
    }

    /**
     * Needed for PDF_PDT_M create records, both for the sequence query and for the insert.
     */
    public void setPdfPdtStsHDAO(PdfPdtStsHDAO pdfPdtStsHDAO) {
        this.pdfPdtStsHDAO = pdfPdtStsHDAO;
    }

    /**
     * Needed for PDF_PD_CND_M create records, both for the sequence query and for the insert.
     */
    public void setPdfPdCndStsHDAO(PdfPdCndStsHDAO pdfPdCndStsHDAO) {
        this.pdfPdCndStsHDAO = pdfPdCndStsHDAO;
    }

    /**
     * Needed for PDF_PD_M create records, both for the sequence query and for the insert.
     */
    public void setPdfPdStsHDAO(PdfPdStsHDAO pdfPdStsHDAO) {
        this.pdfPdStsHDAO = pdfPdStsHDAO;
    }

    /**
     * Needed by createProductChangeHistory and by the comparison of PDF_PD_CHNG_H rows.
     */
    public void setPdfPdChngHDAO(PdfPdChngHDAO pdfPdChngHDAO) {
        this.pdfPdChngHDAO = pdfPdChngHDAO;
    }

    /**
     * Must be set before changePublishStatus is called. With a null template the call fails, and
     * the failure is reported as ProdcoreException with PROD_DIST_EXCEPTION.
     */
    public void setLocalNewTransTransactionTemplate(
            TransactionTemplate localNewTransTransactionTemplate) {
        this.localNewTransTransactionTemplate = localNewTransTransactionTemplate;
    }

    /**
     * Used when PDF_CT_M records are flagged active or compared.
     */
    public void setPdfCtMDAO(PdfCtMDAO pdfCtMDAO) {
        this.pdfCtMDAO = pdfCtMDAO;
    }

    public void setPdfCgtMDAO(PdfCgtMDAO pdfCgtMDAO) {
        this.pdfCgtMDAO = pdfCgtMDAO;
    }

    /**
     * Used when PDF_CG_M records are published by status or compared.
     */
    public void setPdfCgMDAO(PdfCgMDAO pdfCgMDAO) {
        this.pdfCgMDAO = pdfCgMDAO;
    }

    public void setPdfCxStrcMDAO(PdfCxStrcMDAO pdfCxStrcMDAO) {
        this.pdfCxStrcMDAO = pdfCxStrcMDAO;
    }

    /**
     * Used when PDF_PDT_M records are published by status or compared.
     */
    public void setPdfPdtMDAO(PdfPdtMDAO pdfPdtMDAO) {
        this.pdfPdtMDAO = pdfPdtMDAO;
    }

    public void setPdfPdAddInfDDAO(PdfPdAddInfDDAO pdfPdAddInfDDAO) {
        this.pdfPdAddInfDDAO = pdfPdAddInfDDAO;
    }

    public void setPdfPdBrRDAO(PdfPdBrRDAO pdfPdBrRDAO) {
        this.pdfPdBrRDAO = pdfPdBrRDAO;
    }

    public void setPdfPdCgRDAO(PdfPdCgRDAO pdfPdCgRDAO) {
        this.pdfPdCgRDAO = pdfPdCgRDAO;
    }

    /**
     * Used when PDF_PD_CND_M records are published by status or compared.
     */
    public void setPdfPdCndMDAO(PdfPdCndMDAO pdfPdCndMDAO) {
        this.pdfPdCndMDAO = pdfPdCndMDAO;
    }

    public void setPdfPdCusegRDAO(PdfPdCusegRDAO pdfPdCusegRDAO) {
        this.pdfPdCusegRDAO = pdfPdCusegRDAO;
    }

    public void setPdfPdCustRDAO(PdfPdCustRDAO pdfPdCustRDAO) {
        this.pdfPdCustRDAO = pdfPdCustRDAO;
    }

    /**
     * Used when PDF_PD_M records are published, including cancellations, or compared.
     */
    public void setPdfPdMDAO(PdfPdMDAO pdfPdMDAO) {
        this.pdfPdMDAO = pdfPdMDAO;
    }

    public void setPdfPdNmDDAO(PdfPdNmDDAO pdfPdNmDDAO) {
        this.pdfPdNmDDAO = pdfPdNmDDAO;
    }

    public void setPdfPdRDAO(PdfPdRDAO pdfPdRDAO) {
        this.pdfPdRDAO = pdfPdRDAO;
    }

    public void setPdfPdDocDDAO(PdfPdDocDDAO pdfPdDocDDAO) {
        this.pdfPdDocDDAO = pdfPdDocDDAO;
    }

    /**
     * Used when PD_FEE_DC_M records are published by status or compared.
     */
    public void setPdFeeDcMDAO(PdFeeDcMDAO pdFeeDcMDAO) {
        this.pdFeeDcMDAO = pdFeeDcMDAO;
    }

    /**
     * Used when PDF_PD_PIRT_R records are published through updateStatus or compared through
     * queryByKey.
     */
    public void setPdPirtRDAO(PdPirtRDAO pdPirtRDAO) {
        this.pdPirtRDAO = pdPirtRDAO;
    }

    public void setPdPdEmplRDAO(PdPdEmplRDAO pdPdEmplRDAO) {
        this.pdPdEmplRDAO = pdPdEmplRDAO;
    }

    /**
     * Used when PD_BNFT_RULE_M records are published or compared by their three key values.
     */
    public void setPdBnftRuleMDAO(PdBnftRuleMDAO pdBnftRuleMDAO) {
        this.pdBnftRuleMDAO = pdBnftRuleMDAO;
    }

    /**
     * Used when PD_CL_M records are flagged active or compared.
     */
    public void setPdClMDAO(PdClMDAO pdClMDAO) {
        this.pdClMDAO = pdClMDAO;
    }

    public void setPdClDDAO(PdClDDAO pdClDDAO) {
        this.pdClDDAO = pdClDDAO;
    }

    public void setPdClInfoRDAO(PdClInfoRDAO pdClInfoRDAO) {
        this.pdClInfoRDAO = pdClInfoRDAO;
    }

    /**
     * Used when PD_CL_CND_M records are published through updateStatus or compared.
     */
    public void setPdClCndMDAO(PdClCndMDAO pdClCndMDAO) {
        this.pdClCndMDAO = pdClCndMDAO;
    }

    /**
     * Used when PD_BNFT_PRVD_CND_M records are published through updateStatus or compared.
     */
    public void setPdBnftPrvdCndMDAO(PdBnftPrvdCndMDAO pdBnftPrvdCndMDAO) {
        this.pdBnftPrvdCndMDAO = pdBnftPrvdCndMDAO;
    }

    /**
     * Used only for comparing PD_BNFT_PRVD_LIST_CND_D records.
     */
    public void setPdBnftPrvdListCndDDAO(PdBnftPrvdListCndDDAO pdBnftPrvdListCndDDAO) {
        this.pdBnftPrvdListCndDDAO = pdBnftPrvdListCndDDAO;
    }

    public void setPdBnftGrpMDAO(PdBnftGrpMDAO pdBnftGrpMDAO) {
        this.pdBnftGrpMDAO = pdBnftGrpMDAO;
    }

    public void setPdBnftGrpCmpsDDAO(PdBnftGrpCmpsDDAO pdBnftGrpCmpsDDAO) {
        this.pdBnftGrpCmpsDDAO = pdBnftGrpCmpsDDAO;
    }

    public void setPdfPdtCgtRDAO(PdfPdtCgtRDAO pdfPdtCgtRDAO) {
        this.pdfPdtCgtRDAO = pdfPdtCgtRDAO;
    }

    public void setPdfPdRngCndDDAO(PdfPdRngCndDDAO pdfPdRngCndDDAO) {
        this.pdfPdRngCndDDAO = pdfPdRngCndDDAO;
    }

    public void setPdfPdLstCndDDAO(PdfPdLstCndDDAO pdfPdLstCndDDAO) {
        this.pdfPdLstCndDDAO = pdfPdLstCndDDAO;
    }

    /**
     * Used when PD_PD_MRCHNT_R records are published through updateStatus or compared.
     */
    public void setPdPdMrchntRDAO(PdPdMrchntRDAO pdPdMrchntRDAO) {
        this.pdPdMrchntRDAO = pdPdMrchntRDAO;
    }

    /**
     * Used when PD_MRCHNT_GRP_M records are flagged active or compared.
     */
    public void setPdMrchntGrpMDAO(PdMrchntGrpMDAO pdMrchntGrpMDAO) {
        this.pdMrchntGrpMDAO = pdMrchntGrpMDAO;
    }

    /**
     * Used when PD_MRCHNT_GRP_MRCHNT_R records are published or compared through queryByKey.
     */
    public void setPdMrchntGrpMrchntRDAO(PdMrchntGrpMrchntRDAO pdMrchntGrpMrchntRDAO) {
        this.pdMrchntGrpMrchntRDAO = pdMrchntGrpMrchntRDAO;
    }

    /**
     * Used only for comparing PD_BASE_INT_M records.
     */
    public void setPdBaseIntMDAO(PdBaseIntMDAO pdBaseIntMDAO) {
        this.pdBaseIntMDAO = pdBaseIntMDAO;
    }

    public void setPdfCgtCtCtRDAO(PdfCgtCtCtRDAO pdfCgtCtCtRDAO) {
        this.pdfCgtCtCtRDAO = pdfCgtCtCtRDAO;
    }

    /**
     * Used for comparing PDF_CGT_CT_R records through queryByKey.
     */
    public void setPdfCgtCtRDAO(PdfCgtCtRDAO pdfCgtCtRDAO) {
        this.pdfCgtCtRDAO = pdfCgtCtRDAO;
    }

    public void setPdfCgtCtvCtvRDAO(PdfCgtCtvCtvRDAO pdfCgtCtvCtvRDAO) {
        this.pdfCgtCtvCtvRDAO = pdfCgtCtvCtvRDAO;
    }

    public void setPdfCxCmpsDDAO(PdfCxCmpsDDAO pdfCxCmpsDDAO) {
        this.pdfCxCmpsDDAO = pdfCxCmpsDDAO;
    }

    public void setPdfCxTierDDAO(PdfCxTierDDAO pdfCxTierDDAO) {
        this.pdfCxTierDDAO = pdfCxTierDDAO;
    }

    public void setPdFeeDcDDAO(PdFeeDcDDAO pdFeeDcDDAO) {
        this.pdFeeDcDDAO = pdFeeDcDDAO;
    }

    public void setPdfLstCtDDAO(PdfLstCtDDAO pdfLstCtDDAO) {
        this.pdfLstCtDDAO = pdfLstCtDDAO;
    }

    /**
     * Used when PDF_LST_CT_M records are flagged active or compared.
     */
    public void setPdfLstCtMDAO(PdfLstCtMDAO pdfLstCtMDAO) {
        this.pdfLstCtMDAO = pdfLstCtMDAO;
    }

    /**
     * Used when PDF_PD_CX_FEE_CND_D records are published by status or compared.
     */
    public void setPdfPdCxFeeCndDDAO(PdfPdCxFeeCndDDAO pdfPdCxFeeCndDDAO) {
        this.pdfPdCxFeeCndDDAO = pdfPdCxFeeCndDDAO;
    }

    public void setPdfPdCxIntCndDDAO(PdfPdCxIntCndDDAO pdfPdCxIntCndDDAO) {
        this.pdfPdCxIntCndDDAO = pdfPdCxIntCndDDAO;
    }

    public void setPdfPdCxLstCndDDAO(PdfPdCxLstCndDDAO pdfPdCxLstCndDDAO) {
        this.pdfPdCxLstCndDDAO = pdfPdCxLstCndDDAO;
    }

    public void setPdfPdCxRngCndDDAO(PdfPdCxRngCndDDAO pdfPdCxRngCndDDAO) {
        this.pdfPdCxRngCndDDAO = pdfPdCxRngCndDDAO;
    }

    public void setPdfPdDtlTypMDAO(PdfPdDtlTypMDAO pdfPdDtlTypMDAO) {
        this.pdfPdDtlTypMDAO = pdfPdDtlTypMDAO;
    }

    public void setPdfPdFeeCndDDAO(PdfPdFeeCndDDAO pdfPdFeeCndDDAO) {
        this.pdfPdFeeCndDDAO = pdfPdFeeCndDDAO;
    }

    public void setPdfPdIntCndDDAO(PdfPdIntCndDDAO pdfPdIntCndDDAO) {
        this.pdfPdIntCndDDAO = pdfPdIntCndDDAO;
    }

    public void setPdfPdTypMDAO(PdfPdTypMDAO pdfPdTypMDAO) {
        this.pdfPdTypMDAO = pdfPdTypMDAO;
    }

    /**
     * Used for comparing PD_PRVD_CND_M records by their four key values.
     */
    public void setPdPrvdCndMDAO(PdPrvdCndMDAO pdPrvdCndMDAO) {
        this.pdPrvdCndMDAO = pdPrvdCndMDAO;
    }

    /**
     * Used for comparing PD_PRVD_LIST_CND_D records by their five key values.
     */
    public void setPdPrvdListCndDDAO(PdPrvdListCndDDAO pdPrvdListCndDDAO) {
        this.pdPrvdListCndDDAO = pdPrvdListCndDDAO;
    }

    public void setPdfRngCtDDAO(PdfRngCtDDAO pdfRngCtDDAO) {
        this.pdfRngCtDDAO = pdfRngCtDDAO;
    }

    public void setPdBnftPrvdCndAddInfoDDAO(PdBnftPrvdCndAddInfoDDAO pdBnftPrvdCndAddInfoDDAO) {
        this.pdBnftPrvdCndAddInfoDDAO = pdBnftPrvdCndAddInfoDDAO;
    }

    public void setPdClCxLstCndDDAO(PdClCxLstCndDDAO pdClCxLstCndDDAO) {
        this.pdClCxLstCndDDAO = pdClCxLstCndDDAO;
    }

    public void setPdClCxRngCndDDAO(PdClCxRngCndDDAO pdClCxRngCndDDAO) {
        this.pdClCxRngCndDDAO = pdClCxRngCndDDAO;
    }

    public void setPdClLstCndDDAO(PdClLstCndDDAO pdClLstCndDDAO) {
        this.pdClLstCndDDAO = pdClLstCndDDAO;
    }

    public void setPdClRngCndDDAO(PdClRngCndDDAO pdClRngCndDDAO) {
        this.pdClRngCndDDAO = pdClRngCndDDAO;
    }

    /**
     * Used when PD_PD_BIZ_CTGRY_R records are published through updateStatus or compared.
     */
    public void setPdPdBizCtgryRDAO(PdPdBizCtgryRDAO pdPdBizCtgryRDAO) {
        this.pdPdBizCtgryRDAO = pdPdBizCtgryRDAO;
    }

    /**
     * Used only by changePublishStatus. The same-transaction variant does not touch the result
     * history.
     */
    public void setPdDstbRsltHDAO(PdDstbRsltHDAO pdDstbRsltHDAO) {
        this.pdDstbRsltHDAO = pdDstbRsltHDAO;
    }

    /**
     * Used when PD_FEE_DC_INTG_LIMIT_M records are flagged active or compared.
     */
    public void setPdFeeDcIntgLimitMDAO(PdFeeDcIntgLimitMDAO pdFeeDcIntgLimitMDAO){
        this.pdFeeDcIntgLimitMDAO=pdFeeDcIntgLimitMDAO;
    }
    /**
     * Used when PD_FEE_DC_INTG_LIMIT_FEE_DC_R records are flagged active or compared.
     */
    public void setPdFeeDcIntgLimitFeeDcRDAO(PdFeeDcIntgLimitFeeDcRDAO pdFeeDcIntgLimitFeeDcRDAO){
        this.pdFeeDcIntgLimitFeeDcRDAO=pdFeeDcIntgLimitFeeDcRDAO;
    }
}
