/*
 * Converts publish records for the PdDstbMDO table object and product condition integration rows.
 * The publish methods build PdDstbMDO keys or filters from query and delete orders, and map
 * PdDstbMDO to and from PublishBaseInfo; they do no null check, so a null argument throws
 * NullPointerException. The condition methods turn a ProductConditionIntegration model or a
 * Condition into a PdCndIntgrtnMDO and back, returning null for null input. Each method copies
 * only the fields it names and leaves the rest unset.
 */
package com.galralia.pf.prodcore.core.service.convertor.planner.publish;

import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdDstbMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCndIntgrtnMDO;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.model.condition.Condition;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.ProductConditionIntegration;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishBaseInfo;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishQueryOrder;

import java.util.ArrayList;
import java.util.List;

/**
 * @category Publish模块converter
 */
public class PublishConvertor {
	/**
     * @category 把PublishQueryOrder转换成Do
     * @param order
     * @return
     */
    public static PdDstbMDO convertOrderToDO(PublishQueryOrder order) {
        // Sets only the record key, tenant id and publish id, so the DO carries nothing beyond
        // that key.
        PdDstbMDO pdDstbMDO = new PdDstbMDO();
        pdDstbMDO.setTntInstId(order.getTntInstId());
        pdDstbMDO.setDstbId(order.getPublishId());
        return pdDstbMDO;
    }
    
    /**
     * @category 把PdDstbMDO转换成PublishBaseInfo
     * @param pdDstbMDO
     * @return
     */
    public static PublishBaseInfo convertDOToModel(PdDstbMDO pdDstbMDO) {
        // There is no null check. The register user is not held by the DO, so it stays unset in
        // the model.
        PublishBaseInfo publishBaseInfo = new PublishBaseInfo();
        publishBaseInfo.setTntInstId(pdDstbMDO.getTntInstId());
        publishBaseInfo.setPublishId(pdDstbMDO.getDstbId());
        publishBaseInfo.setPublishTypeDscd(pdDstbMDO.getDstbTpDscd());
        publishBaseInfo.setProjectId(pdDstbMDO.getDvlpTaskId());
        publishBaseInfo.setGmtLastModify(pdDstbMDO.getGmtModified());
        publishBaseInfo.setStatus(pdDstbMDO.getDstbStsDscd());
        publishBaseInfo.setTargetSystemEnvironmentDscd( pdDstbMDO.getTgtSysEnvrnmntDscd());
        publishBaseInfo.setLastModifier(pdDstbMDO.getLastModifier());
        return publishBaseInfo;
    }

	/**
	 * Builds a new list in input order; an empty list gives an empty list, and a null list or null
	 * element throws NullPointerException, since the element converter reads its argument without
	 * a check.
	 */
	public static List<PublishBaseInfo> convertDOToModelList(
			List<PdDstbMDO> pdDstbMOt) {
		List<PublishBaseInfo> out = new ArrayList<PublishBaseInfo>();
		for (PdDstbMDO pdDstbMDO : pdDstbMOt) {
			out.add(convertDOToModel(pdDstbMDO));
		}
		return out;
	}
	
	/**
     * @category 把PublishBaseInfo转换成do
     * @param publishBaseInfo
     * @return
     */
    public static PdDstbMDO convertModelToDO(PublishBaseInfo publishBaseInfo) {
        // The model's modification time, register user id and approval id are not read here, so
        // the DO gets none of them.
        PdDstbMDO pdDstbMDO = new PdDstbMDO();
        pdDstbMDO.setDstbId(publishBaseInfo.getPublishId());
        pdDstbMDO.setTntInstId(publishBaseInfo.getTntInstId());
        pdDstbMDO.setDstbId(publishBaseInfo.getPublishId());
        pdDstbMDO.setDstbTpDscd(publishBaseInfo.getPublishTypeDscd());
        pdDstbMDO.setDvlpTaskId(publishBaseInfo.getProjectId());
        pdDstbMDO.setDstbStsDscd(publishBaseInfo.getStatus());
        pdDstbMDO.setTgtSysEnvrnmntDscd(publishBaseInfo.getTargetSystemEnvironmentDscd());
        pdDstbMDO.setLastModifier(publishBaseInfo.getLastModifier());
        return pdDstbMDO;
    }

	/**
	 * @category 把PublishQueryOrder的查询条件转换成Do
	 * @param order
	 * @return
	 */
	public static PdDstbMDO convertOrderToDO2(PublishQueryOrder order) {
		// Copies the query criteria only: publish id, status, start and end dates and project id.
		PdDstbMDO pdDstbMDO = new PdDstbMDO();
		pdDstbMDO.setDstbId(order.getPublishId());
		pdDstbMDO.setDstbStsDscd(order.getStatus());
		pdDstbMDO.setStartDate(order.getStartDate());
		pdDstbMDO.setEndDate(order.getEndDate());
		pdDstbMDO.setDvlpTaskId(order.getProjectId());
		return pdDstbMDO;
	}
	
	/**
     * @category 把PublishDeleteOrder转换成Do
     * @param order
     * @return
     */
    public static PdDstbMDO convertOrderToDO3(PublishDeleteOrder order) {
    	// Builds only the key, tenant id and publish id, from a delete order, the same shape
    	// convertOrderToDO builds from a query order.
    	PdDstbMDO pdDstbMDO = new PdDstbMDO();
    	pdDstbMDO.setTntInstId(order.getTntInstId());
    	pdDstbMDO.setDstbId(order.getPublishId());
        return pdDstbMDO;
    }
    
    
    /**
     * @category 把ProductConditionIntegration转换成PdCndIntgrtnMDO
     * @param in
     * @return
     */
    public static PdCndIntgrtnMDO convertProductConditionIntegrationToPdCndIntgrtnMDO(ProductConditionIntegration in) {
        // Null gives null; each condition field is copied one to one, but the model's modification
        // time is not, while the reverse method does copy the DO's modification time.
        PdCndIntgrtnMDO out = null;
        if (in != null) {
            out = new PdCndIntgrtnMDO();
            out.setTntInstId(in.getTntInstId());
            out.setPdInfoDscd(in.getPdInfoDscd());//商品信息区分代码
            out.setPdCd(in.getPdCd());//商品代码
            out.setCndCd(in.getCndCd());//条件代码
            out.setAplyStartDt(in.getApplyStartDate());//适用开始日期
            out.setTierNbr(in.getTierNumber());//阶层编号
            out.setAplyEndDt(in.getApplyEndDate());//适用结束日期
            out.setCndGrpTmpltCd(in.getCndGroupTemplteCd());//条件群组模板代码
            out.setCndGrpTmpltTpCd(in.getCndGroupTemplteTpCd());//条件群组模板类型代码
            out.setCndGrpCd(in.getCndGroupCd());//条件群组代码
            out.setCmpxCndYn(in.getComplexCndYn());//复合条件YN
            out.setCndTpCd(in.getCndTpCd());//条件类型代码
            out.setCndValDcsnLvlCd(in.getCndValDecisionLevelCd());//条件值判定水平代码
            out.setCmpxStrctrId(in.getComplexStructureId());//复合结构ID
            out.setTierAplyCalcnWayCd(in.getTierApplyCalculationWayCd());//阶层运用计算方式代码
            out.setTierHstExistYn(in.getTierHistoryExistYn());//阶层历史存在YN
            out.setPdCndValCntnt(in.getPdCndValContent());//商品条件值内容
            out.setLastModifier(in.getLastModifier());//最后修改者
        }
        return out;
    }
    /**
     * @category 把PdCndIntgrtnMDO转换成ProductConditionIntegration
     * @param in
     * @return
     */
    public static ProductConditionIntegration convertPdCndIntgrtnMDOToProductConditionIntegration(PdCndIntgrtnMDO in) {
        // Null gives null; the same fields as the forward method are copied back, plus the DO's
        // modification time into the model.
        ProductConditionIntegration out = null;
        if (in != null) {
            out = new ProductConditionIntegration();
            out.setTntInstId(in.getTntInstId());
            out.setPdInfoDscd(in.getPdInfoDscd());//商品信息区分代码
            out.setPdCd(in.getPdCd());//商品代码
            out.setCndCd(in.getCndCd());//条件代码
            out.setApplyStartDate(in.getAplyStartDt());//适用开始日期
            out.setTierNumber(in.getTierNbr());//阶层编号
            out.setApplyEndDate(in.getAplyEndDt());//适用结束日期
            out.setCndGroupTemplteCd(in.getCndGrpTmpltCd());//条件群组模板代码
            out.setCndGroupTemplteTpCd(in.getCndGrpTmpltTpCd());//条件群组模板类型代码
            out.setCndGroupCd(in.getCndGrpCd());//条件群组代码
            out.setComplexCndYn(in.getCmpxCndYn());//复合条件YN
            out.setCndTpCd(in.getCndTpCd());//条件类型代码
            out.setCndValDecisionLevelCd(in.getCndValDcsnLvlCd());//条件值判定水平代码
            out.setComplexStructureId(in.getCmpxStrctrId());//复合结构ID
            out.setTierApplyCalculationWayCd(in.getTierAplyCalcnWayCd());//阶层运用计算方式代码
            out.setTierHistoryExistYn(in.getTierHstExistYn());//阶层历史存在YN
            out.setPdCndValContent(in.getPdCndValCntnt());//商品条件值内容
            out.setLastModifier(in.getLastModifier());//最后更新者
            out.setGmtLastModify(in.getGmtModified());//最后更新时间
        }
        return out;
    }
    
    /**
     * Null gives null. No product info code, product code, tier number or condition value content
     * is taken from the Condition, so those columns stay unset on the DO.
     */
    public static PdCndIntgrtnMDO convertConditionToPdCndIntgrtnMDO(Condition in) {
        PdCndIntgrtnMDO out = null;
        if (in != null) {
            out = new PdCndIntgrtnMDO();
            out.setTntInstId(in.getTntInstId());
            out.setCndCd(in.getConditionCode());//条件代码
            out.setAplyStartDt(in.getApplyStart());//适用开始日期
            out.setAplyEndDt(in.getApplyEnd());//适用结束日期
            out.setCndGrpTmpltCd(in.getConditionGroupTemplateCode());//条件群组模板代码
            out.setCndGrpTmpltTpCd(in.getConditionGroupTemplateTypeCode());//条件群组模板类型代码
            out.setCndGrpCd(in.getConditionGroupCode());//条件群组代码
            // The complex-condition flag becomes a code: a true value stores
            // ProductBooleanEnum.YES's code, otherwise NO's code.
            out.setCmpxCndYn(in.getIsComplexCondition()?ProductBooleanEnum.YES.getCode():ProductBooleanEnum.NO.getCode());//复合条件YN
            out.setCndTpCd(in.getConditionTypeCode());//条件类型代码
            // The names differ between the two types: the Condition's agree level fills the value
            // decision level column, and further down its layer calculation type fills the tier
            // calculation way column.
            out.setCndValDcsnLvlCd(in.getConditionAgreeLevel());//条件值判定水平代码
            out.setCmpxStrctrId(in.getComplexStructureId());//复合结构ID
            out.setTierAplyCalcnWayCd(in.getLayerCalcType());//阶层运用计算方式代码
            out.setTierHstExistYn(in.getTierHistoryExistYn());//阶层历史存在YN
            out.setLastModifier(in.getLastModifier());//最后修改者
        }
        return out;
    }

}
