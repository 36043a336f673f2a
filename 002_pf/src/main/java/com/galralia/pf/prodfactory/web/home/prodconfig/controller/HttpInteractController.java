/*
 * Turns an HTTP request into a typed service object and hands it to the check-then-operate
 * template of the parent class. Each execute variant builds a fresh operation context with a fixed
 * operator and tenant, a random sequence number and a generated business number. It then
 * overwrites the object's common header language and sets its industry code, last modifier and
 * emergency flag. The language is put into the model under "Accept-Language" so the error writers
 * can localize messages, and it is removed again in every finally block. responseCommonProcess
 * lets callbacks report a result through the same error path, and getUserNameByUserId looks up a
 * staff name.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.controller;

import com.galralia.common.error.ErrorContext;
import com.galralia.common.error.Result;
import com.galralia.common.lang.StringUtil;
import com.galralia.fastjson.JSON;
import com.galralia.pf.prodcore.common.service.facade.api.planner.project.ProjectQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdEventCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProjectTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.AbstractBase;
import com.galralia.pf.prodcore.common.service.facade.model.CommonHeader;
import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;
import com.galralia.pf.prodcore.common.service.facade.order.login.LoginOrder;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.core.engine.prodconfig.login.ProdFactoryProductUserInfoQueryOrganizer;
import com.galralia.pf.prodfactory.core.engine.util.GenProdFactoryBizNoUtil;
import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;
import com.galralia.pf.prodwsvc.api.XssFilter;

import java.util.Random;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.ui.ModelMap;
import org.springframework.web.context.request.WebRequest;

/**
 * T is expected to be an AbstractBase subtype, because _setCommonHeader casts to it
 * unconditionally.
 */
public class HttpInteractController<T> extends HttpInteractTemplateController<T> {
    @Autowired
    ProdFactoryProductUserInfoQueryOrganizer prodFactoryProductUserInfoQueryOrganizer;

    @Autowired
    private ProjectQueryFacade projectQueryFacade;

    /**
     * WebRequest variant: parses the raw JSON into clazz, passes it through XssFilter.filter, and
     * takes the language from ParameterUtil.
     */
    public void execute(ModelMap modelMap, WebRequest webRequest, String message, Class<?> clazz,
                        HttpInteractControllerCallback<T> action) {
        try {
            ProdFactoryOperationContext prodFactoryContext = _getProdFactoryOperationContextInfo();
            // If clazz is not an AbstractBase subtype, the cast in _setCommonHeader throws
            // ClassCastException. That lands in the catch below and is reported as a system error.
            T serviceObject = (T) XssFilter.filter((JSON.parseObject(message, clazz)));
            _setCommonHeader(serviceObject, prodFactoryContext,
                    ParameterUtil.getLanguageType(webRequest));
            _setDefaultAttribute(serviceObject, prodFactoryContext);

            // The template's writeForError reads this key to localize error messages.
            modelMap.put("Accept-Language", prodFactoryContext.getLanguageType());
            super.execute(modelMap, serviceObject, prodFactoryContext, action);

        } catch (Exception ex) {
            ex.printStackTrace();
            // The raw request header is used here because the failure may have happened before the
            // context's language was set.
            modelMap.put("Accept-Language", webRequest.getHeader("Accept-Language"));
            this.writeForError(modelMap, ex);
        } finally {
            // Removing the key in finally keeps the language out of the model on every path,
            // whether or not an error was written.
            modelMap.remove("Accept-Language");
        }
    }

    /**
     * Servlet variant: the same steps without XssFilter, with the language taken directly from the
     * Accept-Language header.
     */
    public void execute(ModelMap modelMap, HttpServletRequest webRequest, String message, Class<?> clazz,
                        HttpInteractControllerCallback<T> action) {
        try {
            ProdFactoryOperationContext prodFactoryContext = _getProdFactoryOperationContextInfo();
            T serviceObject = (T) (JSON.parseObject(message, clazz));
            _setCommonHeader(serviceObject, prodFactoryContext,
                    webRequest.getHeader("Accept-Language"));
            _setDefaultAttribute(serviceObject, prodFactoryContext);

            modelMap.put("Accept-Language", prodFactoryContext.getLanguageType());
            super.execute(modelMap, serviceObject, prodFactoryContext, action);

        } catch (Exception ex) {
            ex.printStackTrace();
            modelMap.put("Accept-Language", webRequest.getHeader("Accept-Language"));
            this.writeForError(modelMap, ex);
        } finally {
            modelMap.remove("Accept-Language");
        }
    }

    /**
     * Variant for an object that is already built: parsing and filtering are skipped, and the
     * header and defaults are still applied.
     */
    public void execute(ModelMap modelMap, WebRequest webRequest, T serviceObject,
                        HttpInteractControllerCallback<T> action) {
        try {
            ProdFactoryOperationContext prodFactoryContext = _getProdFactoryOperationContextInfo();
            _setCommonHeader(serviceObject, prodFactoryContext,
                    ParameterUtil.getLanguageType(webRequest));
            _setDefaultAttribute(serviceObject, prodFactoryContext);

            modelMap.put("Accept-Language", prodFactoryContext.getLanguageType());
            super.execute(modelMap, serviceObject, prodFactoryContext, action);

        } catch (Exception ex) {
            ex.printStackTrace();
            modelMap.put("Accept-Language", webRequest.getHeader("Accept-Language"));
            this.writeForError(modelMap, ex);
        } finally {
            modelMap.remove("Accept-Language");
        }
    }

    /**
     * Returns false only when isSuccess is false, after writing the error list. A null
     * resultObject is just logged, and an exception thrown while writing still falls through to
     * return true. writeForError reads Accept-Language before this finally removes it.
     */
    protected boolean responseCommonProcess(ModelMap modelMap, boolean isSuccess, Object resultObject,
                                            ErrorContext errorContext) {
        try {

            if (!isSuccess) {
                writeForError(modelMap, errorContext);
                return false;
            }

            if (resultObject == null) {
                LogUtils.info(logger, "check ");
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            modelMap.remove("Accept-Language");
        }

        return true;
    }

    /**
     * The header is rebuilt from the JSON in commonHeaderMessage, or a new one is made when
     * parsing yields null. Any language inside that JSON is then replaced by languageType, which
     * is also copied into the context.
     */
    private void _setCommonHeader(T serviceObject, ProdFactoryOperationContext prodFactoryContext,
                                  String languageType) {

        AbstractBase dto = ((AbstractBase) serviceObject);
        CommonHeader header = JSON.parseObject(dto.getCommonHeaderMessage(), CommonHeader.class);
        if (header == null) {
            header = new CommonHeader();
        }
        header.setLanguageType(languageType);
        prodFactoryContext.setLanguageType(languageType);
        dto.setCommonHeader(header);

    }

    // 设置行业区分码及最后修改人（请求头未指定时用当前操作人）
    private void _setDefaultAttribute(T serviceObject, ProdFactoryOperationContext prodFactoryContext) {
        // Orders and VOs get the same treatment through separate casts. An object of neither type
        // keeps its fields, and the emergency flag is left unset.
        if (serviceObject instanceof AbstractOrderBase) {// 订单

            AbstractOrderBase orderBase = ((AbstractOrderBase) serviceObject);

            orderBase.setIndustryDistinctionCode("01");


            // This relies on _setCommonHeader having run first, because that is what guarantees
            // getCommonHeader() is non-null. A header with lastModifier "u1" keeps "u1"; an empty
            // one falls back to the context operator id.
            if (StringUtils.isEmpty(orderBase.getCommonHeader().getLastModifier())) {
                orderBase.setLastModifier(prodFactoryContext.getOperatorId());
            } else {
                orderBase.setLastModifier(orderBase.getCommonHeader().getLastModifier());
            }
            // The emergency flag depends only on the project type code, as judged by
            // ProjectTypeEnum.isEmergency.
            prodFactoryContext.setEmergency(ProjectTypeEnum.isEmergency(orderBase.getProjectTypeCode()));

        } else if (serviceObject instanceof AbstractBaseVO) {// VO对象

            AbstractBaseVO orderBase = ((AbstractBaseVO) serviceObject);
            orderBase.setIndustryDistinctionCode("01");


            if (StringUtils.isEmpty(orderBase.getCommonHeader().getLastModifier())) {
                orderBase.setLastModifier(prodFactoryContext.getOperatorId());
            } else {
                orderBase.setLastModifier(orderBase.getCommonHeader().getLastModifier());
            }
            prodFactoryContext.setEmergency(ProjectTypeEnum.isEmergency(orderBase.getProjectTypeCode()));
        }
    }

    /**
     * Returns null when userId is empty, when the query fails, or when it returns no object. The
     * tntInstId argument goes into the order, while the context passed along carries its own fixed
     * tenant.
     */
    public String getUserNameByUserId(String tntInstId, String userId) {

        String out = null;
        if (StringUtil.isNotEmpty(userId)) {
            LoginOrder loginOrder = new LoginOrder();
            loginOrder.setTntInstId(tntInstId);
            loginOrder.setStaffId(userId);
            Result<LoginOrder> result = prodFactoryProductUserInfoQueryOrganizer
                    .doAction(loginOrder, _getProdFactoryOperationContextInfo());
            if (result.isSuccess() && result.getResultObj() != null) {
                out = result.getResultObj().getStaffNm();
            }
        }
        return out;
    }

    /**
     * A new context is built on each call, so no state is shared between requests.
     */
    private ProdFactoryOperationContext _getProdFactoryOperationContextInfo() {
        ProdFactoryOperationContext out = new ProdFactoryOperationContext();
        out.setOperatorId("00000000000000000000");
        out.setOperatorName("wb-operator");
        out.setTntInstId("000");
        // nextInt(99999999) yields 0 to 99999998, zero-padded to eight digits; for example, 42
        // becomes "00000042".
        out.setSquenceNo(String.format("%08d", new Random().nextInt(99999999)));
        // The business number is generated from the context as filled so far, so it is set after
        // the operator, tenant and sequence fields.
        out.setBizNo(GenProdFactoryBizNoUtil.genProductFactoryBizNo(out, ProdEventCodeEnum.PF_TRANSACTION.getCode()));
        return out;
    }

    public void setProdFactoryProductUserInfoQueryOrganizer(
            ProdFactoryProductUserInfoQueryOrganizer prodFactoryProductUserInfoQueryOrganizer) {
        this.prodFactoryProductUserInfoQueryOrganizer = prodFactoryProductUserInfoQueryOrganizer;
    }

    public void setProjectQueryFacade(ProjectQueryFacade projectQueryFacade) {
        this.projectQueryFacade = projectQueryFacade;
    }
}
