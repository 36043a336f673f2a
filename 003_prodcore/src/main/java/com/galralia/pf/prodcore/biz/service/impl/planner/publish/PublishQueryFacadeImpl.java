/*
 * Serves read requests about publish records, target systems, approvals, distribute results and
 * product change history. Each public method wraps one dedicated manager in an anonymous
 * ProdcoreQueryCallBack. Its checkParams hook runs CommonValidator on the input, except in the
 * target-system test, which validates nothing. Its process hook returns the manager's doAction
 * result, which the query template turns into the Result handed back. No ProductOperationContext
 * is taken, and each manager field is used by exactly one method. The template and the managers
 * are the only state and are shared by all calls.
 */
package com.galralia.pf.prodcore.biz.service.impl.planner.publish;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreQueryCallBack;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreQueryTemplate;
import com.galralia.pf.prodcore.biz.service.util.CommonValidator;
import com.galralia.pf.prodcore.common.service.facade.api.planner.publish.PublishQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.Approval;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.DistributeResultHistory;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishBaseInfo;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishProductInfoChange;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishSystem;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishTestSystem;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.ApprovalQueryListOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishProductOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishSystemQueryListOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishSystemQueryOrder;
import com.galralia.pf.prodcore.core.engine.manager.impl.planner.publish.ApprovalQueryListManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.planner.publish.DistributeResultHistoryQueryListManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.planner.publish.PublishGetProductInfoChangeHistoryManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.planner.publish.PublishGetPublishManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.planner.publish.PublishGetSystemManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.planner.publish.PublishQueryBaseInfoManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.planner.publish.PublishQueryListInfoManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.planner.publish.PublishQueryPublishListManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.planner.publish.PublishQuerySystemListManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.planner.publish.PublishTestSystemManager;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 类描述：发布查询管理facade
 * 类名： PublishQueryFacadeImpl
 *
 */
public class PublishQueryFacadeImpl implements PublishQueryFacade {

    /**
     * Used by every method; its execute returns the Result each method hands back unchanged. It is
     * set by field injection or by setProdcoreQueryTemplate.
     */
    @Autowired
    private ProdcoreQueryTemplate prodcoreQueryTemplate;

    /**
     * Only this manager, publishQueryListInfoManager and the template have setters.
     */
    @Autowired
    private PublishQueryBaseInfoManager publishQueryBaseInfoManager;
 
    @Autowired
    private PublishQueryListInfoManager publishQueryListInfoManager;
    /**
     * From here down, the managers have no setter and are set only by field injection. An instance
     * wired by hand through the setters alone leaves them null.
     */
    @Autowired
    private PublishQueryPublishListManager publishQueryPublishListManager;
    @Autowired
    private PublishGetPublishManager publishGetPublishManager;
    @Autowired
    private PublishQuerySystemListManager publishQuerySystemListManager;
    @Autowired
    private PublishGetSystemManager publishGetSystemManager;
    @Autowired
    private DistributeResultHistoryQueryListManager distributeResultHistoryQueryListManager;
    @Autowired
    private PublishGetProductInfoChangeHistoryManager publishGetProductInfoChangeHistoryManager;
    @Autowired
    private PublishTestSystemManager publishTestSystemManager;
    @Autowired
    private ApprovalQueryListManager approvalQueryListManager;

    /**
     * 获得审批单据
     */
    @Override
    public Result<List<Approval>> getApprovalInfoList(final ApprovalQueryListOrder obj) {
        // getApprovalInfoList is the only user of approvalQueryListManager.
        return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<Approval>>() {
            @Override
            public void checkParams() {
                // 基本参数校验
                CommonValidator.doCommonValidate(obj);
            }

            @Override
            public List<Approval> process() throws Throwable {
                // The manager's list is returned as the Result payload without any filtering or
                // copying here.
                return approvalQueryListManager.doAction(obj);

            }
        });
    }

    /**
     * 获得项目基本管理表主表信息
     */
    @Override
    public Result<PublishBaseInfo> getProjectBaseInfo(final PublishQueryOrder obj) {
        // getPublish, queryPublishBaseInfoForList and queryPublishBaseList take the same
        // PublishQueryOrder type. Which manager is called, not the order type, decides whether one
        // record or a list is read and which lookup runs.
        return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<PublishBaseInfo>() {
            @Override
            public void checkParams() {
                // 基本参数校验
                CommonValidator.doCommonValidate(obj);
            }

            @Override
            public PublishBaseInfo process() throws Throwable {
                // Single-record read through publishQueryBaseInfoManager.
                return publishQueryBaseInfoManager.doAction(obj);

            }
        });
    }
    
    /**
     * 查询发布基本信息列表
     */
    @Override
    public Result<List<PublishBaseInfo>> queryPublishBaseInfoForList(final PublishQueryOrder obj) {
    	 // List counterpart of getProjectBaseInfo, taking the same order type but calling a
    	 // different manager.
    	 return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<PublishBaseInfo>>() {
    		 @Override
    		 public void checkParams() {
    			 // 基本参数校验
    			 CommonValidator.doCommonValidate(obj);
    		 }
    		 
    		 @Override
    		 public List<PublishBaseInfo> process() throws Throwable {
    			 // The manager's list is returned inside the Result.
    			 return publishQueryListInfoManager.doAction(obj);
    			 
    		 }
    	 });
    }

	/**
     *设置prodcoreQueryTemplate
     */
	public void setProdcoreQueryTemplate(ProdcoreQueryTemplate prodcoreQueryTemplate) {
		// Setter path for the template, used as an alternative to field injection.
		this.prodcoreQueryTemplate = prodcoreQueryTemplate;
	}
	
    /**
     *设置PublishQueryBaseInfoManager
     */
	public void setPublishQueryBaseInfoManager(PublishQueryBaseInfoManager publishQueryBaseInfoManager) {
		// One of the three dependencies that can also be supplied through a setter.
		this.publishQueryBaseInfoManager = publishQueryBaseInfoManager;
	}

	/**
     *设置publishQueryListInfoManager
     */
	public void setPublishQueryListInfoManager(PublishQueryListInfoManager publishQueryListInfoManager) {
		this.publishQueryListInfoManager = publishQueryListInfoManager;
	}

	/**
	 * Another single-record read on PublishQueryOrder; it goes through publishGetPublishManager,
	 * not the manager used by getProjectBaseInfo.
	 */
	@Override
	public Result<PublishBaseInfo> getPublish(final PublishQueryOrder obj) {
		 return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<PublishBaseInfo>() {
	            @Override
	            public void checkParams() {
	                // 基本参数校验
	                CommonValidator.doCommonValidate(obj);
	            }

	            @Override
	            public PublishBaseInfo process() throws Throwable {
	            	return publishGetPublishManager.doAction(obj);

	            }
	        });
	}

	/**
	 * List read on PublishQueryOrder through publishQueryPublishListManager. This manager is
	 * separate from the one behind queryPublishBaseInfoForList, so the two can return different
	 * lists for the same order.
	 */
	@Override
	public Result<List<PublishBaseInfo>> queryPublishBaseList(final PublishQueryOrder obj) {
		return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<PublishBaseInfo>>() {
			@Override
			public void checkParams() {
				CommonValidator.doCommonValidate(obj);
			}

			@Override
			public List<PublishBaseInfo> process() throws Throwable {
				return publishQueryPublishListManager.doAction(obj);
			}
		});
	}

	/**
	 * Reads one target-system record; its order type is PublishSystemQueryOrder, distinct from the
	 * list variant's order type.
	 */
	@Override
	public Result<PublishSystem> getPublishSystem(final PublishSystemQueryOrder obj) {
		return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<PublishSystem>() {
			@Override
			public void checkParams() {
				CommonValidator.doCommonValidate(obj);
			}

			@Override
			public PublishSystem process() throws Throwable {
				return publishGetSystemManager.doAction(obj);
			}
		});
	}

	/**
	 * List variant for target systems, validated and forwarded the same way.
	 */
	@Override
	public Result<List<PublishSystem>> queryPublishSystemList(final PublishSystemQueryListOrder obj) {
		return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<PublishSystem>>() {
			@Override
			public void checkParams() {
				CommonValidator.doCommonValidate(obj);
			}

			@Override
			public List<PublishSystem> process() throws Throwable {
				return publishQuerySystemListManager.doAction(obj);
			}
		});
	}

	/**
	 * The input is the model type DistributeResultHistory itself, not an order object. The same
	 * instance is both validated and passed to the manager.
	 */
	@Override
	public Result<List<DistributeResultHistory>> getDistributeResultHistoryList(final DistributeResultHistory in) {
		return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<DistributeResultHistory>>() {
			@Override
			public void checkParams() {
				CommonValidator.doCommonValidate(in);
			}

			@Override
			public List<DistributeResultHistory> process() throws Throwable {
				return distributeResultHistoryQueryListManager.doAction(in);
			}
		});
	}

	/**
	 * Takes PublishProductOrder, the same order type as the config facade's
	 * queryPublishChangeHistory. Here, though, the read goes through a dedicated manager instead
	 * of the engine.
	 */
	@Override
	public Result<List<PublishProductInfoChange>> getProductInfoChangeHistory(final PublishProductOrder in) {
		return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<PublishProductInfoChange>>() {
			@Override
			public void checkParams() {
				CommonValidator.doCommonValidate(in);
			}

			@Override
			public List<PublishProductInfoChange> process() throws Throwable {
				return publishGetProductInfoChangeHistoryManager.doAction(in);
			}
		});
	}

	@Override
	public Result<Boolean> testDistributeTargetSystem(final PublishTestSystem in) {
        return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<Boolean>() {
			// No validation runs for this input: whatever PublishTestSystem arrives, null
			// included, is passed straight to the manager.
			@Override
			public void checkParams() {}

			@Override
			public Boolean process() throws Throwable {
				// The Boolean from the manager is the outcome of the test and is carried back in
				// the Result.
				return publishTestSystemManager.doAction(in);
			}
		});
	}
}
