/*
 * Maps between the product-to-condition-group relation record PdfPdCgRDO and the facade types. A
 * list query order becomes a lookup record, fetched records become SimpleCondition models, and a
 * Condition becomes a record to store. Every method is static and keeps no state, and a null input
 * gives null.
 */
package com.galralia.pf.prodcore.core.service.convertor.condition;

import com.galralia.pf.prodcore.common.service.facade.enums.ProductStatusEnum;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCgRDO;
import com.galralia.pf.prodcore.common.service.facade.model.condition.Condition;
import com.galralia.pf.prodcore.common.service.facade.model.condition.SimpleCondition;
import com.galralia.pf.prodcore.common.service.facade.order.condition.ProductConditionQueryListOrder;

import java.util.ArrayList;
import java.util.List;

import org.springframework.util.CollectionUtils;

/**
 * 产品与条件组关系转换类
 *
 */
public class ProductConditionGroupRelationConvertor {

	/**
	 * ProductConditionQueryListOrder转换为PdfPdCgRDO
	 */
	public static PdfPdCgRDO convertProductConditionQueryListOrderToDO(ProductConditionQueryListOrder in){

		// Stays null for a null order; otherwise only tenant, descriptor code and product code are
		// carried over, and the condition group fields are left unset.
		PdfPdCgRDO pfPdCgRDO = null;
		if (in != null) {

			pfPdCgRDO = new PdfPdCgRDO();
			pfPdCgRDO.setTntInstId(in.getTntInstId());
			pfPdCgRDO.setPdInfoDscd(in.getPdInfoDscd());
			pfPdCgRDO.setPdCd(in.getCode());

		}

		return pfPdCgRDO;
	}

	/**
	 * 将PdfPdCgRDO集合转换成Condition集合
	 */
	public static List<Condition> convertProductConditionQueryListDO2Model(List<PdfPdCgRDO> inList){

		List<Condition> out = null;
		// Spring's CollectionUtils.isEmpty is true for null and for an empty list, so both return
		// null, not an empty list. Two records give two SimpleCondition objects in the same order.
		if (!CollectionUtils.isEmpty(inList)){
			out = new ArrayList<Condition>();
			for (PdfPdCgRDO in : inList){
				Condition condition = new SimpleCondition();
				condition.setTntInstId(in.getTntInstId());
				condition.setProductCode(in.getPdCd());
				condition.setConditionGroupTemplateCode(in.getCndGrpTmpltCd());
				condition.setConditionGroupCode(in.getCndGrpCd());
				condition.setApplyStart(in.getAplyStartDt());
				condition.setApplyEnd(in.getAplyEndDt());

				out.add(condition);
			}
		}

		return out;
	}

	/**
	 * 将Condition转换成PdfPdCgRDO
	 */
	public static PdfPdCgRDO convertConditionToPdfPdCgRDO(Condition in){

		PdfPdCgRDO pfPdCgRDO = null;
		if (in != null) {
			pfPdCgRDO = new PdfPdCgRDO();
			pfPdCgRDO.setTntInstId(in.getTntInstId());
			pfPdCgRDO.setPdInfoDscd(in.getPdInfoDscd());
			pfPdCgRDO.setPdCd(in.getProductCode());
			pfPdCgRDO.setCndGrpTmpltCd(in.getConditionGroupTemplateCode());
			pfPdCgRDO.setCndGrpCd(in.getConditionGroupCode());
			// The relation status always comes from ProductStatusEnum.NOT_IN_EFFECT, whatever the
			// Condition holds, and the apply dates are not copied here.
			pfPdCgRDO.setPdRelStsCd(ProductStatusEnum.NOT_IN_EFFECT.getCode());
			pfPdCgRDO.setLastModifier(in.getLastModifier());


		}
		return pfPdCgRDO;
	}


}
