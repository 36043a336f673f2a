/*
 * Turns each publish configuration request into one engine call wrapped by the handle template.
 * The requests cover publish records, their statuses, approvals, target systems and publish
 * results. Every public operation builds an anonymous ProdcoreHandleCallBack. Its checkParams hook
 * runs CommonValidator on the input, and its process hook passes the input, the caller's
 * ProductOperationContext and a fixed object-type and action-type pair to ProdcoreEngine.doAction.
 * The two injected collaborators are the only state and are shared by all calls. No two of the
 * fourteen operations use the same pair, so the pair and the input type are all that set one
 * engine call apart from another.
 */
package com.galralia.pf.prodcore.biz.service.impl.planner.publish;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreHandleCallBack;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreHandleTemplate;
import com.galralia.pf.prodcore.biz.service.util.CommonValidator;
import com.galralia.pf.prodcore.common.service.facade.api.planner.publish.PublishConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreHandleActionType;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreHandleObjType;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.Approval;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.DistributeChangeHistroyInfoForSystem;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishBaseInfo;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishSystem;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishBaseInfoDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishProductOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishSystemDeleteOrder;
import com.galralia.pf.prodcore.core.engine.base.ProdcoreEngine;
import com.galralia.pf.prodcore.core.model.system.ProductInfoChangeRecord;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 类描述：发布配置管理facade
 * 类名： PublishConfigFacadeImpl
 *
 */
public class PublishConfigFacadeImpl implements PublishConfigFacade {

    /**
     * Used by every operation: it receives the callback and produces the Result that the method
     * returns directly. It is filled by field injection or by setProdcoreHandleTemplate, and any
     * call made before either would dereference a null field.
     */
    @Autowired
    private ProdcoreHandleTemplate prodcoreHandleTemplate;

    /**
     * The only path for every change made here; each operation reaches it only from inside its
     * callback's process hook.
     */
    @Autowired
    private ProdcoreEngine prodcoreEngine;

    
    /**
     * 创建项目
     */
	@Override
	public Result<PublishBaseInfo> createPublishBaseInfo(final PublishBaseInfo obj,
			final ProductOperationContext productOperationContext) {
		 // The parameters are final because the anonymous callback captures them. The callback's
		 // type argument fixes the T of the returned Result, here the PublishBaseInfo the engine
		 // hands back.
		 return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<PublishBaseInfo>() {
	            @Override
	            public void checkParams() {
	                // 基本参数校验
	                CommonValidator.doCommonValidate(obj);
	            }

	            @Override
	            public PublishBaseInfo process() throws Throwable {
	                // Sends PUBLISH with CREATE. createPublish takes the same PublishBaseInfo type
	                // but sends PUBLISH_NEW, so the two reach the engine as different operations
	                // despite the shared input type.
	                return prodcoreEngine.doAction(obj, productOperationContext,
	                        ProdcoreHandleObjType.PUBLISH, ProdcoreHandleActionType.CREATE);

	            }

	        });
	}
	
	/**
	 * 修改发布基本信息
	 */
	 @Override
	    public Result<Boolean> updatePublishBaseInfo(final PublishBaseInfo obj,
	                                           final ProductOperationContext productOperationContext) {
	        // The Boolean the engine yields for the update becomes the payload of the Result.
	        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {
	            @Override
	            public void checkParams() {
	                // 基本参数校验
	                CommonValidator.doCommonValidate(obj);
	            }

	            @Override
	            public Boolean process() throws Throwable {
	                // Same PUBLISH type as createPublishBaseInfo; only the action, UPDATE,
	                // differs.
	                return prodcoreEngine.doAction(obj, productOperationContext,
	                        ProdcoreHandleObjType.PUBLISH, ProdcoreHandleActionType.UPDATE);
	            }

	        });
	    }
	 
	 /**
	  * 修改发布状态
	  */
	 @Override
	    public Result<Boolean> updatePublishBaseStatus(final PublishBaseInfo obj,
	                                           final ProductOperationContext productOperationContext) {
	        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {
	            @Override
	            public void checkParams() {
	                // 基本参数校验
	                CommonValidator.doCommonValidate(obj);
	            }

	            @Override
	            public Boolean process() throws Throwable {
	                // Takes the same PublishBaseInfo as updatePublishBaseInfo but sends
	                // PUBLISH_STS, so status changes and base-info edits are separate engine
	                // operations.
	                return prodcoreEngine.doAction(obj, productOperationContext,
	                        ProdcoreHandleObjType.PUBLISH_STS, ProdcoreHandleActionType.UPDATE);
	            }

	        });
	    }
	 
	 /**
	  * 修改审批状态
	  */
	 @Override
	    public Result<Boolean> updateApprovalStatus(final Approval obj,
	                                           final ProductOperationContext productOperationContext) {
		 return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {
	            @Override
	            public void checkParams() {
	                // 基本参数校验
	                CommonValidator.doCommonValidate(obj);
	            }

	            @Override
	            public Boolean process() throws Throwable {
	                // APPROVAL_STS is used by no other method here, and Approval is not the input
	                // of any other operation in this class.
	                return prodcoreEngine.doAction(obj, productOperationContext,
	                        ProdcoreHandleObjType.APPROVAL_STS, ProdcoreHandleActionType.UPDATE);
	            }

	        });
	    }
	 /**
	  * 删除发布基本信息
	  */
	 @Override
	    public Result<Boolean> deletePublishBaseInfo(final PublishBaseInfoDeleteOrder obj,
	                                           final ProductOperationContext productOperationContext) {
	        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {
				@Override
				public void checkParams() {
					// 基本参数校验
					CommonValidator.doCommonValidate(obj);
				}

				@Override
				public Boolean process() throws Throwable {
					// The input is a delete order rather than a PublishBaseInfo, yet it still goes
					// to the PUBLISH type with DELETE. Compare deletePublish, which uses
					// PublishDeleteOrder with PUBLISH_NEW.
					return prodcoreEngine.doAction(obj, productOperationContext,
							ProdcoreHandleObjType.PUBLISH, ProdcoreHandleActionType.DELETE);
				}
			});
	    }
	 /**
	  * 查询产品在目标系统的历史
	  */
	 @Override
	    public Result<List<DistributeChangeHistroyInfoForSystem>> queryPublishChangeHistory(final PublishProductOrder obj,
	                                                                                final ProductOperationContext productOperationContext) {
	        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<List<DistributeChangeHistroyInfoForSystem>>() {
	            @Override
	            public void checkParams() {
	                // 基本参数校验
	                CommonValidator.doCommonValidate(obj);
	            }

	            @Override
	            public List<DistributeChangeHistroyInfoForSystem> process() throws Throwable {
	                // Reads history through the same path as the writes: the engine is called with
	                // PUBLISH_NEW and UPDATE, and its list of per-system history entries becomes
	                // the Result payload.
	                return prodcoreEngine.doAction(obj, productOperationContext,
	                        ProdcoreHandleObjType.PUBLISH_NEW, ProdcoreHandleActionType.UPDATE);
	            }
	        });
	    }
	 /**
	  * 发布产品
	  */
	 @Override
	    public Result<List<ProductInfoChangeRecord>> publishProduct(final DistributeChangeHistroyInfoForSystem obj,
	                                                        final ProductOperationContext productOperationContext) {
	        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<List<ProductInfoChangeRecord>>() {
	            @Override
	            public void checkParams() {
	                // 基本参数校验
	                CommonValidator.doCommonValidate(obj);
	            }

	            @Override
	            public List<ProductInfoChangeRecord> process() throws Throwable {
	                // Publishing is sent as PUBLISH with SAVE, and the list of
	                // ProductInfoChangeRecord entries the engine returns is passed back inside the
	                // Result.
	                return prodcoreEngine.doAction(obj, productOperationContext,
	                        ProdcoreHandleObjType.PUBLISH, ProdcoreHandleActionType.SAVE);
	            }
	        });
	    }

    /**
     * 注入
     * @param prodcoreHandleTemplate
     */
	public void setProdcoreHandleTemplate(ProdcoreHandleTemplate prodcoreHandleTemplate) {
		// This setter is the second way to supply the template besides @Autowired on the field.
		// One of the two must run before any operation is called.
		this.prodcoreHandleTemplate = prodcoreHandleTemplate;
	}
    /**
     * 注入
     * @param prodcoreEngine 
     */
	public void setProdcoreEngine(ProdcoreEngine prodcoreEngine) {
		// Same injection rule as the template setter: the engine must be set before any callback's
		// process hook runs.
		this.prodcoreEngine = prodcoreEngine;
	}

	@Override
	public Result<PublishBaseInfo> createPublish(final PublishBaseInfo obj,
			final ProductOperationContext productOperationContext) {
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<PublishBaseInfo>() {
            @Override
            public void checkParams() {
                // 基本参数校验
                CommonValidator.doCommonValidate(obj);
            }

            @Override
            public PublishBaseInfo process() throws Throwable {
                // Uses PUBLISH_NEW with CREATE and returns the created PublishBaseInfo.
                // createPublishBaseInfo is the PUBLISH counterpart for the same input type.
                return prodcoreEngine.doAction(obj, productOperationContext,
                		ProdcoreHandleObjType.PUBLISH_NEW, ProdcoreHandleActionType.CREATE);
            }

        });
	}

	@Override
	public Result<Boolean> deletePublish(final PublishDeleteOrder obj, final ProductOperationContext productOperationContext) {
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {
			@Override
			public void checkParams() {
				// 基本参数校验
				CommonValidator.doCommonValidate(obj);
			}

			@Override
			public Boolean process() throws Throwable {
				// Uses PUBLISH_NEW with DELETE and returns the engine's Boolean.
				return prodcoreEngine.doAction(obj, productOperationContext,
						ProdcoreHandleObjType.PUBLISH_NEW, ProdcoreHandleActionType.DELETE);
			}
		});
	}

	@Override
	public Result<PublishBaseInfo> savePublish(final PublishBaseInfo obj, final ProductOperationContext productOperationContext) {
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<PublishBaseInfo>() {
			@Override
			public void checkParams() {
				// 基本参数校验
				CommonValidator.doCommonValidate(obj);
			}

			@Override
			public PublishBaseInfo process() throws Throwable {
				// SAVE returns the saved PublishBaseInfo rather than a Boolean, unlike the UPDATE
				// and DELETE operations on the same type.
				return prodcoreEngine.doAction(obj, productOperationContext,
						ProdcoreHandleObjType.PUBLISH_NEW, ProdcoreHandleActionType.SAVE);
			}

		});
	}

	@Override
	public Result<PublishSystem> createPublishSystem(final PublishSystem obj, final ProductOperationContext productOperationContext) {
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<PublishSystem>() {
            @Override
            public void checkParams() {
                // 基本参数校验
                CommonValidator.doCommonValidate(obj);
            }

            @Override
            public PublishSystem process() throws Throwable {
                // The PUBLISH_SYSTEM group of create, delete and save handles target-system
                // records. Create and save return the PublishSystem, and delete returns a Boolean.
                return prodcoreEngine.doAction(obj, productOperationContext,
                		ProdcoreHandleObjType.PUBLISH_SYSTEM, ProdcoreHandleActionType.CREATE);
            }

        });
	}

	@Override
	public Result<Boolean> deletePublishSystem(final PublishSystemDeleteOrder obj, final ProductOperationContext productOperationContext) {
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {
			@Override
			public void checkParams() {
				// 基本参数校验
				CommonValidator.doCommonValidate(obj);
			}

			@Override
			public Boolean process() throws Throwable {
				// Takes PublishSystemDeleteOrder instead of a PublishSystem; the engine's Boolean
				// is returned as is.
				return prodcoreEngine.doAction(obj, productOperationContext,
						ProdcoreHandleObjType.PUBLISH_SYSTEM, ProdcoreHandleActionType.DELETE);
			}
		});
	}

	@Override
	public Result<PublishSystem> savePublishSystem(final PublishSystem obj, final ProductOperationContext productOperationContext) {
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<PublishSystem>() {
			@Override
			public void checkParams() {
				// 基本参数校验
				CommonValidator.doCommonValidate(obj);
			}

			@Override
			public PublishSystem process() throws Throwable {
				// SAVE on PUBLISH_SYSTEM returns the PublishSystem the engine produces.
				return prodcoreEngine.doAction(obj, productOperationContext,
						ProdcoreHandleObjType.PUBLISH_SYSTEM, ProdcoreHandleActionType.SAVE);
			}

		});
	}

	@Override
	public Result<Boolean> updatePublishResult(final DistributeChangeHistroyInfoForSystem obj, final ProductOperationContext productOperationContext) {
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {
			@Override
			public void checkParams() {
				// 基本参数校验
				CommonValidator.doCommonValidate(obj);
			}

			@Override
			public Boolean process() throws Throwable {
				// PUBLISH_RESULT is used only here. The input is the
				// DistributeChangeHistroyInfoForSystem type that publishProduct also takes, but
				// the action is UPDATE and a Boolean comes back instead of a list.
				return prodcoreEngine.doAction(obj, productOperationContext,
						ProdcoreHandleObjType.PUBLISH_RESULT, ProdcoreHandleActionType.UPDATE);
			}

		});
	}
}
