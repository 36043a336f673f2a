/*
 * Copies product condition snapshots between the facade model and the factory VO, one record or a
 * list at a time. Every field, dates included, passes through unchanged with no type conversion.
 * The list methods call the single converters once per element.
 */
package com.galralia.pf.prodfactory.core.engine.convertor.condition;

import com.galralia.pf.prodcore.common.service.facade.model.condition.ProductConditionSnapshot;
import com.galralia.pf.prodfactory.common.util.CommonFactoryArguments;
import com.galralia.pf.prodfactory.core.model.prodconfig.condition.ProductConditionSnapshotVO;

import java.util.ArrayList;
import java.util.List;

public class ProductConditionSnapshotConvertor {


    /**
     * Null in gives null out. The common arguments are applied before the twelve field copies, so
     * those copies take precedence for any field both set.
     */
    public static ProductConditionSnapshotVO convertProductConditionSnapshotModelToVO(ProductConditionSnapshot in) {
		ProductConditionSnapshotVO out = null;
		if (in != null) {
			out = new ProductConditionSnapshotVO();
			CommonFactoryArguments.setCommonArguments(out,in);
			out.setProductCode(in.getProductCode());
			out.setConditionCode(in.getConditionCode());
			out.setApplyStartDate(in.getApplyStartDate());
			out.setApplyEndDate(in.getApplyEndDate());
			out.setConditionTypeCode(in.getConditionTypeCode());
			out.setListCode(in.getListCode());
			out.setMinimumValue(in.getMinimumValue());
			out.setMaximumValue(in.getMaximumValue());
			out.setMinimumInterestRate(in.getMinimumInterestRate());
			out.setMaximumInterestRate(in.getMaximumInterestRate());
			out.setMinimumFixFeeAmount(in.getMinimumFixFeeAmount());
			out.setMaximumFixFeeAmount(in.getMaximumFixFeeAmount());
		}
		return out;
	}

	/**
	 * Inverse of the model-to-VO converter with the same twelve fields, so a round trip through
	 * both keeps those twelve values.
	 */
	public static ProductConditionSnapshot convertProductConditionSnapshotVOToModel(ProductConditionSnapshotVO in) {
		ProductConditionSnapshot out = null;
		if (in != null) {
			out = new ProductConditionSnapshot();
			CommonFactoryArguments.setCommonArguments(out,in);
			out.setProductCode(in.getProductCode());
			out.setConditionCode(in.getConditionCode());
			out.setApplyStartDate(in.getApplyStartDate());
			out.setApplyEndDate(in.getApplyEndDate());
			out.setConditionTypeCode(in.getConditionTypeCode());
			out.setListCode(in.getListCode());
			out.setMinimumValue(in.getMinimumValue());
			out.setMaximumValue(in.getMaximumValue());
			out.setMinimumInterestRate(in.getMinimumInterestRate());
			out.setMaximumInterestRate(in.getMaximumInterestRate());
			out.setMinimumFixFeeAmount(in.getMinimumFixFeeAmount());
			out.setMaximumFixFeeAmount(in.getMaximumFixFeeAmount());
		}
		return out;
	}

	/**
	 * Unlike the tenant institution list converters, a null list returns null here, while an empty
	 * list returns an empty one. Null elements become null entries in the same position.
	 */
	public static List<ProductConditionSnapshotVO> convertProductConditionSnapshotListModelToVO(List<ProductConditionSnapshot> inList) {
		List<ProductConditionSnapshotVO> outList=null;
		if (inList != null) {
			outList = new ArrayList<ProductConditionSnapshotVO>();
			for (ProductConditionSnapshot in : inList) {
				outList.add(ProductConditionSnapshotConvertor.convertProductConditionSnapshotModelToVO(in));
			}
		}
		return outList;
	}

	/**
	 * Follows the same null-versus-empty rule as the model-to-VO list method, so callers must
	 * handle a null result.
	 */
	public static List<ProductConditionSnapshot> convertProductConditionSnapshotListVOToModel(List<ProductConditionSnapshotVO> inList) {
		List<ProductConditionSnapshot> outList=null;
		if (inList != null) {
			outList = new ArrayList<ProductConditionSnapshot>();
			for (ProductConditionSnapshotVO in : inList) {
				outList.add(ProductConditionSnapshotConvertor.convertProductConditionSnapshotVOToModel(in));
			}
		}
		return outList;
	}
}
