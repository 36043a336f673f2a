/*
 * Handles POST requests that create an idea from a JSON body. The body is given to the inherited
 * execute together with IdeaMasterVO.class. The callback converts the VO into an IdeaMaster, calls
 * the project config facade with a prodcore context built from ctx, checks the facade result, and
 * converts the created record back into a VO. All failures are caught and recorded as an error
 * context in a local Result rather than rethrown. responseCommonProcess then receives the outcome
 * and decides whether "responseMessage" is also added to the model.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.planner.idea;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.planner.project.ProjectConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.planner.idea.IdeaMaster;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.planner.idea.IdeaFactoryConverter;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.idea.IdeaMasterVO;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractController;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractControllerCallback;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

/**
 * 创建创意处理类
 */
@Controller
@RequestMapping(value = "/idea/createIdeaMaster.json")
public class IdeaMasterCreateController extends HttpInteractController {
    /** 产品服务调用类 */
    @Autowired
    private ProjectConfigFacade projectConfigFacade;

    /**
     * 处理请求
     */
    @RequestMapping(method = RequestMethod.POST)
    public void service(ModelMap context, WebRequest webRequest, @RequestBody String requestStr) {

        // 子类方法被调用
        execute(context, webRequest, requestStr, IdeaMasterVO.class, new HttpInteractControllerCallback<IdeaMasterVO>() {
            // The pre-check adds no validation, so the parsed VO goes to the operation step as it
            // is.
            @Override
            public void doCheck(ModelMap context, IdeaMasterVO model, ProdFactoryOperationContext ctx) {
            }

            // The request data reaches this method as the already-parsed IdeaMasterVO.
            @Override
            public void doOperation(ModelMap context, IdeaMasterVO idea, ProdFactoryOperationContext ctx) {
                // The registering user's name is copied into the last modifier before conversion,
                // so the converter sees both fields filled with the same user.
                idea.setLastModifier(idea.getRegistUserName());
                // The local Result collects the outcome of every path so that one call to
                // responseCommonProcess can report it.
                Result<IdeaMasterVO> result = new Result<IdeaMasterVO>();
                // Success is the default; only the two catch blocks turn it off.
                result.setSuccess(true);
                // 转换为IdeaMaster
                IdeaMaster ideaMaster = IdeaFactoryConverter.convertIdeaMasterVoToIdeaMaster(idea);
                // The facade needs the prodcore form of the operation context, and it is built
                // from the same ctx that the catch blocks later read messages from.
                ProductOperationContext prodCtx = ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(ctx);
                // Stays null if the facade call throws; it is read only inside the try.
                Result<IdeaMaster> resultFacade = null;
                // Every step in this block runs in order; an exception at any step skips the
                // remaining ones, so no result object is stored.
                try {
                    // 调用ProjectConfigFacade
                    resultFacade = projectConfigFacade.createIdeaMaster(ideaMaster, prodCtx);
                    // If this check throws ProdFactoryException, the first catch builds the error
                    // from that exception's code and the message kept in ctx.
                    resultFacade = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(ctx, resultFacade);
                    // The record returned by the facade, not the submitted VO, is converted back,
                    // so the response reflects what was actually created.
                    result.setResultObj(IdeaFactoryConverter.convertIdeaMasterToIdeaMasterVO(resultFacade.getResultObj()));
                } catch (ProdFactoryException pce) {
                    // The result object stays unset here, so the response carries no idea.
                    result.setSuccess(false);
                    // Only the error code comes from the exception; the message text is read from
                    // ctx.getProdcoreMsg().
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pce.getErrorCodeEnum().getCode(), ctx.getProdcoreMsg()));
                } catch (Throwable e) {
                    // Any other exception or error thrown in the try is logged with its stack
                    // trace and reported as SYSTEM_ERROR, with the description in the request's
                    // language type.
                    logger.error("创建创意异常", e);
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(ctx
                            .getLanguageType())));
                } finally {
                    // 输出处理结果
                    if (logger.isInfoEnabled()) {
                        // Because this runs in finally, the Result is logged on success and on
                        // failure alike, through its string form.
                        LogUtils.info(logger, "prodfactory引擎处理结果：" + result);
                    }
                }
                // 处理结果保存到contextMap中
                if (responseCommonProcess(context, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
                    // The converted VO is added a second time under "responseMessage" only when
                    // responseCommonProcess returns true.
                    context.put("responseMessage", result.getResultObj());
                }
            }
        });
    }

    /**
     * Lets the facade be set directly instead of through field injection.
     */
    public void setProjectConfigFacade(ProjectConfigFacade projectConfigFacade) {
        this.projectConfigFacade = projectConfigFacade;
    }
}
