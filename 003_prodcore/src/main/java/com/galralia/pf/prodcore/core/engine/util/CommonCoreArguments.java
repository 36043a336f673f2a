/*
 * Copies the shared request fields between objects. setCommonHeader builds a fresh header that
 * carries only the login tenant id from an AbstractBase. setCommonArguments copies six common
 * fields in any direction between AbstractModel and AbstractOrderBase.
 */
package com.galralia.pf.prodcore.core.engine.util;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractBase;
import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;
import com.galralia.pf.prodcore.common.service.facade.model.CommonHeader;
import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

/**
 * 对入参及返回的公共参数进行封装
 *
 */
public class CommonCoreArguments {

    /**
     * 公用的入参来自{@link AbstractBase#getCommonHeader()} 返回的公用部分
     */
    public static CommonHeader setCommonHeader(Object obj) {
        // A new header is always returned, even when the input is not an AbstractBase. In that
        // case no field is set on it.
        CommonHeader cmnHeader = new CommonHeader();
        if (obj instanceof AbstractBase) {
            // Only the login tenant id is carried over. Every other header field stays at its
            // default.
            cmnHeader.setLoginTntInstId(((AbstractBase) obj).getCommonHeader().getLoginTntInstId());
        }
        return cmnHeader;
    }

    /**
     * 公用的入参，来自
     * {@link AbstractModel}
     * {@link AbstractOrderBase}
     * 返回的公用部分
     *
     * @setCommonArguments(Object to, Object from)
     *             把from对象的property值，赋值给to对象的property
     *
     */
    public static void setCommonArguments(Object toObj, Object fromObj) {
        // The source's type picks the getters and the target's type picks the setters. The same
        // six fields are copied in all four combinations: tenant, information code, industry code,
        // project id, process and last modifier.
        if (fromObj instanceof AbstractModel) {
            AbstractModel model = (AbstractModel)fromObj;
            if (toObj instanceof AbstractModel) {
                AbstractModel toModel = (AbstractModel)toObj;
                toModel.setTntInstId(model.getTntInstId());
                toModel.setPdInfoDscd(model.getPdInfoDscd());
                toModel.setIndustryDistinctionCode(model.getIndustryDistinctionCode());
                toModel.setProjectId(model.getProjectId());
                toModel.setProcess(model.getProcess());
                toModel.setLastModifier(model.getLastModifier());
            } else if (toObj instanceof AbstractOrderBase) {
                AbstractOrderBase order = (AbstractOrderBase)toObj;
                order.setTntInstId(model.getTntInstId());
                order.setPdInfoDscd(model.getPdInfoDscd());
                order.setIndustryDistinctionCode(model.getIndustryDistinctionCode());
                order.setProjectId(model.getProjectId());
                order.setProcess(model.getProcess());
                order.setLastModifier(model.getLastModifier());
            }
        } else if (fromObj instanceof AbstractOrderBase) {
            AbstractOrderBase order = (AbstractOrderBase)fromObj;
            if (toObj instanceof AbstractModel) {
                AbstractModel model = (AbstractModel)toObj;
                model.setTntInstId(order.getTntInstId());
                model.setPdInfoDscd(order.getPdInfoDscd());
                model.setIndustryDistinctionCode(order.getIndustryDistinctionCode());
                model.setProjectId(order.getProjectId());
                model.setProcess(order.getProcess());
                model.setLastModifier(order.getLastModifier());
            } else if (toObj instanceof AbstractOrderBase) {
                AbstractOrderBase toOrder = (AbstractOrderBase)toObj;
                toOrder.setTntInstId(order.getTntInstId());
                toOrder.setPdInfoDscd(order.getPdInfoDscd());
                toOrder.setIndustryDistinctionCode(order.getIndustryDistinctionCode());
                toOrder.setProjectId(order.getProjectId());
                toOrder.setProcess(order.getProcess());
                toOrder.setLastModifier(order.getLastModifier());
            }
        }
    }

}
