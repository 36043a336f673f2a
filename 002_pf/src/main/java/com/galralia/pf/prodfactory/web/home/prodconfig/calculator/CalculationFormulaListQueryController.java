/*
 * Serves GET requests for the list of calculation formulas and fills in, for each one, the project
 * it belongs to. The bound query order goes to the parent's execute together with a callback. Its
 * doCheck only logs the order. Its doOperation calls the formula list facade, converts the core
 * models to view objects, then asks the project facade for each formula's project one at a time.
 * Every facade outcome is wrapped in a Result and passed through responseCommonProcess, and the
 * list is put into the model under responseMessage only when the list query and every project
 * lookup succeed.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.calculator;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.calculator.CalculationFormulaQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.api.planner.project.ProjectQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationFormula;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectBase;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationFormulaQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectQueryOrder;
import com.galralia.pf.prodcore.core.model.enums.TargetObjectTypeEnum;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.calculator.CalculationFormulaConvertor;
import com.galralia.pf.prodfactory.core.engine.convertor.planner.project.PlannerProjectConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.calculator.CalculationFormulaVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.project.ProjectBaseVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.project.ProjectQueryOrderVO;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractController;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractControllerCallback;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

/**
 * 计算公式列表数据查询后台controller
 */
//作为webController类的标识
@Controller
//实际的响应controller操作url映射的uri地址
@RequestMapping(value = "/calculator/getCalculationFormulaForList.json")
public class CalculationFormulaListQueryController extends HttpInteractController{
    
	/**
	 * Shared business-service logger; both facade helpers log their final Result through it at
	 * info level, and the project lookup also logs its failures through it at warn level.
	 */
	protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
	
	/**
	 * Injected formula query facade; only its list query is used here.
	 */
	@Autowired
	private CalculationFormulaQueryFacade calculationFormulaListQueryFacade;
	
	/**
	 * Injected project facade, called once for each non-null formula to find the project linked to
	 * it.
	 */
	@Autowired
	private ProjectQueryFacade projectQueryFacade;
	
	//处理get请求方法，url在类名之前已经指定
    @RequestMapping(method = RequestMethod.GET)
    public void service(
            //spring定义的MVC结构的数据传递的数据结构
            ModelMap modelMap,
            //指定webRequest
            WebRequest webRequest,
            //自动绑定web应用请求url参数与POJO类的对应关系和类型转换
            //命令对象参数，必须有默认构造函数---spring定义的MVC结构用来注入的参数
            @ModelAttribute CalculationFormulaQueryOrder order) {
    	//调用父类中封装的流水方法，并且传入callback回调，在流水方法中会调用回调的实现类
        execute(modelMap, webRequest, order,
                new HttpInteractControllerCallback<CalculationFormulaQueryOrder>() {
                    //校验方法
                    @Override
                    public void doCheck(ModelMap modelMap,
                            CalculationFormulaQueryOrder order,
                            ProdFactoryOperationContext context) {
                        //请求格式打印日志
                        LogUtils.debug(LOGGER, "CalculationFormulaQueryListController: " + order);
                    }

                    //功能操作方法
                    @Override
                    public void doOperation(ModelMap modelMap,
                            CalculationFormulaQueryOrder order,
                            ProdFactoryOperationContext context) {
                        //调用facade方法处理功能操作
                        Result<List<CalculationFormulaVO>> result = _callFacade(order, context);

                        //response返回数据如果有异常，则直接向前台返回错误信息
                        if (!responseCommonProcess(modelMap, result.isSuccess(), 
                                result.getResultObj(), 
                                result.getErrorContext())) {
                            // A failed list query stops here, so no project lookups run and
                            // nothing is written under responseMessage.
                            return;
                        }
                        
                        // A false return means one project lookup failed and its error has already
                        // been passed to responseCommonProcess, so the list is not written.
                        if(!_setProjectId(order,result.getResultObj(),context)){
                        	return;
                        }

                        //返回给前台的各类结果信息处理
                        //将结果以key－value的方式加入到modelMap中，自动序列化成json格式
                        modelMap.put("responseMessage", result.getResultObj());
                    }
                    
                    //调用facade方法
                    private Result<List<CalculationFormulaVO>> _callFacade(CalculationFormulaQueryOrder order, 
                            ProdFactoryOperationContext context) {
                    	// Turns the facade's Result of core models into a Result of view objects.
                    	// It starts as successful so that only the two catch blocks can mark it
                    	// failed, and each catch fills in an error context and returns early.
                    	Result<List<CalculationFormulaVO>> result = new Result<List<CalculationFormulaVO>>();
                    	result.setSuccess(true);
                    	Result<List<CalculationFormula>> coreResult = null;
                    	try {
                    		// The order bound from the request parameters goes to the facade
                    		// unchanged.
                    		coreResult = calculationFormulaListQueryFacade.queryCalculationFormulaForList(order);
                            // A ProdFactoryException from the facade call or from this check lands
                            // in the first catch, which pairs the exception's error code with the
                            // prodcore message held by the context.
                            coreResult = ProdcoreServiceIntegrationUtil
                                    .checkProdcoreServiceResult(
                                            context, coreResult);
                            // Reached only when nothing above threw; the converted list becomes
                            // the payload of the successful Result.
                            List<CalculationFormulaVO> queryResultList = CalculationFormulaConvertor.
                            	convertCalculationFormulaListModelToVO(
                    					coreResult.getResultObj());
                            result.setResultObj(queryResultList);
                    	}catch (ProdFactoryException pfe) {
                            result.setSuccess(false);
                            result.setErrorContext(ErrorContextUtil
                                    .genErrorContext(pfe.getErrorCodeEnum().getCode(),
                                            context.getProdcoreMsg()));
                            pfe.printStackTrace();
                            return result;
                        } catch (Throwable e) {
                            // Any other Throwable becomes the generic SYSTEM_ERROR code, with its
                            // description in the language type taken from the context.
                            result.setSuccess(false);
                            result.setErrorContext(ErrorContextUtil
                                    .genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                                            ErrorCodeEnum.SYSTEM_ERROR
                                                    .getDesc(context.getLanguageType())));
                            e.printStackTrace();
                            return result;
                        } finally {
                            // The finally block runs on the success path and on both early
                            // returns, so every outcome is logged once at info level.
                            if (LOGGER.isInfoEnabled()) {
                                LogUtils.info(LOGGER, "prodfactory引擎处理结果：" + result);
                            }
                        }
                        return result; 
                    }
                    
                    //为每个计算公式补充所属项目信息，查询失败时返回false
                    private Boolean _setProjectId(CalculationFormulaQueryOrder order,List<CalculationFormulaVO> outList,
                    		ProdFactoryOperationContext context){
                    	
                    	// Adds project id and name to each formula in place and returns false as
                    	// soon as one lookup fails. A null or empty list skips the loop and
                    	// returns true, so doOperation still writes that empty result to the
                    	// model.
                    	if(CollectionUtils.isNotEmpty(outList)){
                    		// One query order is built and reused for every formula: tenant,
                    		// industry code and target type stay fixed, and only the target code
                    		// changes on each pass.
                    		ProjectQueryOrderVO projectQueryOrderVO=new ProjectQueryOrderVO();
                    		projectQueryOrderVO.setTntInstId(order.getTntInstId());
                    		projectQueryOrderVO.setIndustryDistinctionCode(order.getIndustryDistinctionCode());
                    		// Marks the looked-up object as a calculation formula, so the project
                    		// facade resolves the projects linked to formulas.
                    		projectQueryOrderVO.setTargetObjectTypeCode(TargetObjectTypeEnum.CALCULATION_FORMULA.getCode());
                    		
                        	for(CalculationFormulaVO out:outList){
                        		// Null entries are skipped and stay null in the list.
                        		if(out!=null){
                        			// The formula id, as text, is the target code the project is
                        			// looked up by.
                        			projectQueryOrderVO.setTargetObjectCode(out.getFormulaId().toString());	
                        			// One facade call per formula, made in list order.
                        			Result<ProjectBaseVO> resultProjectBaseVO=_callFacadeProjectBase(projectQueryOrderVO,context);
                        			//response返回数据如果有异常，则直接向前台返回错误信息
                                    if (!responseCommonProcess(modelMap, resultProjectBaseVO.isSuccess(), 
                                    		resultProjectBaseVO.getResultObj(), 
                                    		resultProjectBaseVO.getErrorContext())) {
                                        // Example: with three formulas and the second lookup
                                        // failing, the first already has its project set and the
                                        // third is never looked up. False goes back to
                                        // doOperation, which then writes no list.
                                        return false;
                                    }
                                    // The values are set on the same VO objects held in outList,
                                    // so the list later put into the model carries them.
                                    out.setProjectId(resultProjectBaseVO.getResultObj().getProjectId());
                                    out.setProjectName(resultProjectBaseVO.getResultObj().getName());
                        		}
                        	}
                    	}
                    	// Reached when the list is null, empty, or every lookup succeeded.
                    	return true;
                    }
                    
                    // Looks up the project linked to one target object and wraps it as a
                    // ProjectBaseVO Result. It starts as successful, and only its catch blocks
                    // mark it failed, each adding an error context and returning early.
                    private Result<ProjectBaseVO> _callFacadeProjectBase(ProjectQueryOrderVO parameter,ProdFactoryOperationContext context){
                    	Result<ProjectBaseVO> result=new Result<ProjectBaseVO>();
                    	result.setSuccess(true);
                    	// This conversion runs before the try, so an exception from it is not
                    	// turned into an error Result by the catches below.
                    	ProjectQueryOrder order = PlannerProjectConvertor.convertProjectQueryOrderVOToOrder(parameter);
                    	Result<ProjectBase> coreResult=null;
                        try {
                        	coreResult = projectQueryFacade.getProjectBaseForObject(order);
                            // Checked the same way as the list query, so a ProdFactoryException
                            // from the lookup or the check lands in the first catch below.
                            coreResult = ProdcoreServiceIntegrationUtil
                                    .checkProdcoreServiceResult(
                                            context, coreResult);
                            ProjectBaseVO resultVo = PlannerProjectConvertor
                                    .convertProjectBaseToBaseVO(coreResult.getResultObj());
                            result.setResultObj(resultVo);
                        } catch (ProdFactoryException pfe) {
                            // Failures here are written to the logger at warn level with the
                            // exception attached.
                            LogUtils.warn(LOGGER, "处理异常:", pfe);
                            result.setSuccess(false);
                            result.setErrorContext(ErrorContextUtil
                                    .genErrorContext(pfe.getErrorCodeEnum().getCode(),
                                            context.getProdcoreMsg()));
                            return result;
                        } catch (Throwable e) {
                            LogUtils.warn(LOGGER, "系统异常:", e);
                            result.setSuccess(false);
                            result.setErrorContext(ErrorContextUtil
                                    .genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                                            ErrorCodeEnum.SYSTEM_ERROR
                                                    .getDesc(context.getLanguageType())));
                            return result;
                        } finally {
                            // Logs each lookup's Result, so a list of n formulas produces up to n
                            // such entries besides the one for the list query.
                            if (LOGGER.isInfoEnabled()) {
                                LogUtils.info(LOGGER, "prodfactory引擎处理结果：" + result);
                            }
                        }
                        return result; 	
                    }
                });
    }
    
}
