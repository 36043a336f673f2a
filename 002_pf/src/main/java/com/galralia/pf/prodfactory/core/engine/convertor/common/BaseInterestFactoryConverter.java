/*
 * Maps base interest rate records between string-based view objects and the typed service model
 * and order. Toward the model, text dates go through DateUtil.parseDate and the rate text becomes
 * a BigDecimal, with empty text read as zero. Toward the view, DateUtil.formatDate and
 * BigDecimal.toString turn them back into text. The wrapper conversion builds one model per listed
 * VO, taking tenant-level arguments and the modification time from the wrapper rather than from
 * each item.
 */
package com.galralia.pf.prodfactory.core.engine.convertor.common;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.model.common.BaseInterestMaster;
import com.galralia.pf.prodcore.common.service.facade.model.common.BaseInterestMasterWrap;
import com.galralia.pf.prodcore.common.service.facade.order.common.BaseInterestMasterOrder;
import com.galralia.pf.prodfactory.common.util.CommonFactoryArguments;
import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodfactory.core.model.prodconfig.common.baseinterest.BaseInterestMasterVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.common.baseinterest.BaseInterestMasterWrapVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;

public class BaseInterestFactoryConverter {

    /**
     * A null source returns null. Otherwise copies the tenant, product, industry, project and
     * modifier fields and both audit timestamps, then the rate record itself.
     */
    public static BaseInterestMaster convertBaseInterestMasterVOToBaseInterestMaster(BaseInterestMasterVO source) {
        BaseInterestMaster target = null;
        if (null != source) {
            target = new BaseInterestMaster();
            target.setTntInstId(source.getTntInstId());
            target.setPdInfoDscd(source.getPdInfoDscd());
            target.setIndustryDistinctionCode(source.getIndustryDistinctionCode());
            target.setProjectId(source.getProjectId());
            target.setLastModifier(source.getLastModifier());
            target.setGmtLastModify(DateUtil.parseDate(source.getGmtLastModify()));
            target.setGmtCreate(DateUtil.parseDate(source.getGmtCreate()));
            target.setIndustryDistinctionCode(source.getIndustryDistinctionCode());

            target.setBaseInterestRateKindCode(source.getBaseIntRtKndCode());
            target.setCurrencyCode(source.getCurrencyCode());
            target.setApplyStartDate(DateUtil.parseDate(source.getApplyStart()));
            target.setApplyEndDate(DateUtil.parseDate(source.getApplyEnd()));
            // Null or empty rate text becomes BigDecimal.ZERO. Any other text must parse as a
            // decimal or the BigDecimal constructor throws NumberFormatException: "3.5" gives 3.5,
            // while "3,5" or a string of spaces throws.
            target.setBaseInterestRate(StringUtils.isEmpty(source.getBaseInterest()) ? BigDecimal.ZERO : new BigDecimal(source.getBaseInterest()));
        }
        return target;
    }

    /**
     * Same mapping as the model conversion, except that the order gets no creation or last-modify
     * time.
     */
    public static BaseInterestMasterOrder convertBaseInterestMasterVOToBaseInterestMasterOrder(BaseInterestMasterVO source) {
        BaseInterestMasterOrder target = null;
        if (null != source) {
            target = new BaseInterestMasterOrder();
            target.setTntInstId(source.getTntInstId());
            target.setPdInfoDscd(source.getPdInfoDscd());
            target.setIndustryDistinctionCode(source.getIndustryDistinctionCode());
            target.setProjectId(source.getProjectId());
            target.setLastModifier(source.getLastModifier());
            target.setIndustryDistinctionCode(source.getIndustryDistinctionCode());

            target.setBaseInterestRateKindCode(source.getBaseIntRtKndCode());
            target.setCurrencyCode(source.getCurrencyCode());
            target.setApplyStartDate(DateUtil.parseDate(source.getApplyStart()));
            target.setApplyEndDate(DateUtil.parseDate(source.getApplyEnd()));
            target.setBaseInterestRate(StringUtils.isEmpty(source.getBaseInterest()) ? BigDecimal.ZERO : new BigDecimal(source.getBaseInterest()));
        }
        return target;
    }

    /**
     * A null or empty list gives an empty list; a null element gives a null entry, because the
     * single converter returns null for it.
     */
    public static List<BaseInterestMasterVO> convertBaseInterestMasterListToBaseInterestMasterVOList(List<BaseInterestMaster> source) {
        List<BaseInterestMasterVO> targetList = new ArrayList<BaseInterestMasterVO>();
        if (!CollectionUtils.isEmpty(source)) {
            for (BaseInterestMaster baseInterestMaster : source) {
                targetList.add(convertBaseInterestMasterToBaseInterestMasterVO(baseInterestMaster));
            }
        }
        return targetList;
    }

    /**
     * Besides a non-null source, needs a non-null base rate, because toString is called on it
     * directly.
     */
    public static BaseInterestMasterVO convertBaseInterestMasterToBaseInterestMasterVO(BaseInterestMaster source) {
        BaseInterestMasterVO target = null;
        if (null != source) {
            target = new BaseInterestMasterVO();
            target.setTntInstId(source.getTntInstId());
            target.setPdInfoDscd(source.getPdInfoDscd());
            target.setIndustryDistinctionCode(source.getIndustryDistinctionCode());
            target.setProjectId(source.getProjectId());
            target.setLastModifier(source.getLastModifier());
            target.setGmtLastModify(DateUtil.formatDate(source.getGmtLastModify()));
            target.setGmtCreate(DateUtil.formatDate(source.getGmtCreate()));
            target.setIndustryDistinctionCode(source.getIndustryDistinctionCode());

            target.setBaseIntRtKndCode(source.getBaseInterestRateKindCode());
            target.setCurrencyCode(source.getCurrencyCode());
            target.setApplyStart(DateUtil.formatDate(source.getApplyStartDate()));
            target.setApplyEnd(DateUtil.formatDate(source.getApplyEndDate()));
            // BigDecimal.toString keeps the scale, so a rate of 3.50 comes back as "3.50", and
            // very small values such as 0.0000001 come back in exponent form as "1E-7".
            target.setBaseInterest(source.getBaseInterestRate().toString());
        }
        return target;
    }

    /**
     * A null wrapper returns null. The wrapper's VO list must be non-null, since it is iterated
     * without a check.
     */
    public static BaseInterestMasterWrap convertBaseInterestMasterWrapVOToBaseInterestMasterWrap(BaseInterestMasterWrapVO source) {
        BaseInterestMasterWrap baseInterestMasterWrap = null;
        if (null != source) {
            baseInterestMasterWrap = new BaseInterestMasterWrap();
            CommonFactoryArguments.setCommonArguments(baseInterestMasterWrap, source);
            baseInterestMasterWrap.setGmtLastModify(DateUtil.parseDate(source.getGmtLastModify()));

            List<BaseInterestMaster> baseInterestMasterList = new ArrayList<BaseInterestMaster>();
            for (BaseInterestMasterVO sourceModel : source.getVoList()) {
                BaseInterestMaster baseInterestMaster = new BaseInterestMaster();

                // Shared arguments and modification time come from the wrapper, not from
                // sourceModel, so every item built in one call carries the same tenant and
                // timestamp values.
                CommonFactoryArguments.setCommonArguments(baseInterestMaster, source);
                baseInterestMaster.setGmtLastModify(DateUtil.parseDate(source.getGmtLastModify()));
                baseInterestMaster.setBaseInterestRateKindCode(sourceModel.getBaseIntRtKndCode());
                baseInterestMaster.setCurrencyCode(sourceModel.getCurrencyCode());
                baseInterestMaster.setApplyStartDate(DateUtil.parseDate(sourceModel.getApplyStart()));
                baseInterestMaster.setApplyEndDate(DateUtil.parseDate(sourceModel.getApplyEnd()));
                // Emptiness is tested here with StringUtil rather than StringUtils; any text it
                // does not report as empty must parse as a decimal.
                if(StringUtil.isEmpty(sourceModel.getBaseInterest())) {
                    baseInterestMaster.setBaseInterestRate(BigDecimal.ZERO);
                }else {
                    baseInterestMaster.setBaseInterestRate(new BigDecimal(sourceModel.getBaseInterest()));
                }
                // isAdd is true only when the item's flag equals the YES code exactly; null or any
                // other value gives false.
                if (StringUtils.equals(ProductBooleanEnum.YES.getCode(), sourceModel.getIsAdd())) {
                    baseInterestMaster.setIsAdd(true);
                } else {
                    baseInterestMaster.setIsAdd(false);
                }
                baseInterestMasterList.add(baseInterestMaster);
            }

            baseInterestMasterWrap.setBaseInterestMasterList(baseInterestMasterList);
        }
        return baseInterestMasterWrap;
    }
}
