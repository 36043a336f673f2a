/*
 * Implements the project configuration facade by passing each request through a shared handling
 * template and on to the engine. Every public operation builds an anonymous callback with two
 * parts. checkParams runs common validation on the input and, for some operations, extra field
 * checks that throw ProdcoreException. process calls ProdcoreEngine.doAction with the input, the
 * operation context, an object type and an action type, then casts the untyped engine result to
 * the declared result type. The template turns the callback's outcome into a Result. The two
 * injected collaborators are the only state, and the instance shares them across calls.
 */
package com.galralia.pf.prodcore.biz.service.impl.planner.project;

import com.galralia.common.error.Result;
import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreHandleCallBack;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreHandleTemplate;
import com.galralia.pf.prodcore.biz.service.util.CommonValidator;
import com.galralia.pf.prodcore.common.service.facade.api.planner.project.ProjectConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreHandleActionType;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreHandleObjType;
import com.galralia.pf.prodcore.common.service.facade.enums.ProgressStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.model.planner.activity.ActivityMaster;
import com.galralia.pf.prodcore.common.service.facade.model.planner.idea.IdeaMaster;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectActivityHistory;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectBase;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectTypeMaster;
import com.galralia.pf.prodcore.common.service.facade.order.planner.activity.ActivityMasterOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.idea.IdeaMasterOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectBaseOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectTypeMasterOrder;
import com.galralia.pf.prodcore.core.engine.base.ProdcoreEngine;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * prodcore组件对外接口 项目配置实现
 *
 */
public class ProjectConfigFacadeImpl implements ProjectConfigFacade {

	/**
	 * Receives every callback built below; each facade method returns whatever Result this
	 * template's execute produces.
	 */
	@Autowired
	private ProdcoreHandleTemplate prodcoreHandleTemplate;

	/**
	 * Single dispatch point for all writes: the object-type and action-type pair passed to
	 * doAction selects what the engine does.
	 */
	@Autowired
	private ProdcoreEngine prodcoreEngine;

	/**
	 * Creation returns only the new id wrapped in a fresh ProjectBase, not a fully loaded project.
	 */
	@Override
	public Result<ProjectBase> createProjectBase(final ProjectBaseOrder obj, final ProductOperationContext productOperationContext) {
		return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<ProjectBase>() {
			@Override
			public void checkParams() {
				CommonValidator.doCommonValidate(obj);
				// A blank name is rejected with ARGUMENT_NULL, on top of the common validation.
				if (StringUtil.isBlank(obj.getName())) {
					throw new ProdcoreException(ErrorCodeEnum.ARGUMENT_NULL);
				}
			}

			@Override
			public ProjectBase process() throws Throwable {
				ProjectBase projectBase = new ProjectBase();
				// The engine's return value is turned into the id with toString, so any returned
				// type is accepted here; a null return would raise NullPointerException at this
				// call.
				String projectId = prodcoreEngine.doAction(obj, productOperationContext, ProdcoreHandleObjType.PROJECT, ProdcoreHandleActionType.CREATE).toString();
				projectBase.setProjectId(projectId);
				return projectBase;
			}
		});
	}

	/**
	 * Updates a project by id, but refuses requests whose progress status is one of the
	 * distribution states.
	 */
	@Override
	public Result<Boolean> updateProjectBase(final ProjectBaseOrder obj, final ProductOperationContext productOperationContext) {
		return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {
			@Override
			public void checkParams() {
				CommonValidator.doCommonValidate(obj);
				// Without a project id there is nothing to update, so a blank id fails with
				// ARGUMENT_NULL.
				if (StringUtil.isBlank(obj.getProjectId())) {
					throw new ProdcoreException(ErrorCodeEnum.ARGUMENT_NULL);
				}
				// The progress status carried in the order is compared with four distribution
				// codes. For example, an order whose status equals the DISTRIBUTED_PRODUCT code
				// fails with PRJT_STATUS_CANNOT_UPDATE. An order with any other status code goes
				// on to process.
				if (StringUtil.equals(ProgressStatusEnum.DISTRIBUTING_TEST.getCode(), obj.getProgressStatus())
						|| StringUtil.equals(ProgressStatusEnum.DISTRIBUTING_P_PRODUCT.getCode(), obj.getProgressStatus())
						|| StringUtil.equals(ProgressStatusEnum.DISTRIBUTING_PRODUCT.getCode(), obj.getProgressStatus())
						|| StringUtil.equals(ProgressStatusEnum.DISTRIBUTED_PRODUCT.getCode(), obj.getProgressStatus())) {
					throw new ProdcoreException(ErrorCodeEnum.PRJT_STATUS_CANNOT_UPDATE);
				}
			}

			@Override
			public Boolean process() throws Throwable {
				// The cast assumes the engine returns a Boolean for PROJECT/UPDATE; any other type
				// would raise ClassCastException.
				return (Boolean) prodcoreEngine.doAction(obj, productOperationContext, ProdcoreHandleObjType.PROJECT, ProdcoreHandleActionType.UPDATE);
			}
		});
	}

	/**
	 * Deletes a project through the PROJECT/DELETE action of the engine.
	 */
	@Override
	public Result<Boolean> deleteProject(final ProjectDeleteOrder obj, final ProductOperationContext productOperationContext) {
		return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {
			@Override
			public void checkParams() {
				CommonValidator.doCommonValidate(obj);

				// A blank id here fails with COMMON_FIELD_EMPTY, a different error code from the
				// ARGUMENT_NULL used by the other project-id checks in this class.
				if (StringUtil.isBlank(obj.getProjectId())) {
					throw new ProdcoreException(ErrorCodeEnum.COMMON_FIELD_EMPTY);
				}

			}

			@Override
			public Boolean process() throws Throwable {
				return (Boolean) prodcoreEngine.doAction(obj, productOperationContext, ProdcoreHandleObjType.PROJECT, ProdcoreHandleActionType.DELETE);
			}
		});
	}

	/**
	 * Idea master creation applies only common validation; any field rules are left to the
	 * engine's IDEA_MASTER handler.
	 */
	@Override
	public Result<IdeaMaster> createIdeaMaster(final IdeaMaster in, final ProductOperationContext productOperationContext) {
		return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<IdeaMaster>() {
			@Override
			public void checkParams() {
				CommonValidator.doCommonValidate(in);
			}

			@Override
			public IdeaMaster process() throws Throwable {
				// The engine is expected to return the created IdeaMaster itself, which the caller
				// receives in the Result.
				return (IdeaMaster) prodcoreEngine.doAction(in, productOperationContext, ProdcoreHandleObjType.IDEA_MASTER, ProdcoreHandleActionType.CREATE);
			}
		});
	}

	/**
	 * Shares the IDEA_MASTER object type with create and delete; only the action type differs.
	 */
	@Override
	public Result<Boolean> updateIdeaMaster(final IdeaMaster in, final ProductOperationContext productOperationContext) {
		return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {
			@Override
			public void checkParams() {
				CommonValidator.doCommonValidate(in);
			}

			@Override
			public Boolean process() throws Throwable {
				return (Boolean) prodcoreEngine.doAction(in, productOperationContext, ProdcoreHandleObjType.IDEA_MASTER, ProdcoreHandleActionType.UPDATE);
			}
		});
	}

	/**
	 * Deletion takes an IdeaMasterOrder rather than the IdeaMaster model used for create and
	 * update.
	 */
	@Override
	public Result<Boolean> deleteIdeaMaster(final IdeaMasterOrder in, final ProductOperationContext productOperationContext) {
		return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {
			@Override
			public void checkParams() {
				CommonValidator.doCommonValidate(in);
			}

			@Override
			public Boolean process() throws Throwable {
				return (Boolean) prodcoreEngine.doAction(in, productOperationContext, ProdcoreHandleObjType.IDEA_MASTER, ProdcoreHandleActionType.DELETE);
			}
		});
	}

	/**
	 * Activity master creation checks nothing beyond common validation before dispatching.
	 */
	@Override
	public Result<ActivityMaster> createActivityMaster(final ActivityMaster in, final ProductOperationContext productOperationContext) {
		return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<ActivityMaster>() {
			@Override
			public void checkParams() {
				CommonValidator.doCommonValidate(in);
			}

			@Override
			public ActivityMaster process() throws Throwable {
				// The engine's result is cast to ActivityMaster and returned as the created
				// record.
				return (ActivityMaster) prodcoreEngine.doAction(in, productOperationContext, ProdcoreHandleObjType.ACTIVITY_MASTER, ProdcoreHandleActionType.CREATE);
			}
		});
	}

	/**
	 * Update of an activity master; the Boolean result comes straight from the engine.
	 */
	@Override
	public Result<Boolean> updateActivityMaster(final ActivityMaster in, final ProductOperationContext productOperationContext) {
		return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {
			@Override
			public void checkParams() {
				CommonValidator.doCommonValidate(in);
			}

			@Override
			public Boolean process() throws Throwable {
				return (Boolean) prodcoreEngine.doAction(in, productOperationContext, ProdcoreHandleObjType.ACTIVITY_MASTER, ProdcoreHandleActionType.UPDATE);
			}
		});
	}

	/**
	 * Deletion is keyed by an ActivityMasterOrder instead of the model object.
	 */
	@Override
	public Result<Boolean> deleteActivityMaster(final ActivityMasterOrder in, final ProductOperationContext productOperationContext) {
		return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {
			@Override
			public void checkParams() {
				CommonValidator.doCommonValidate(in);
			}

			@Override
			public Boolean process() throws Throwable {
				return (Boolean) prodcoreEngine.doAction(in, productOperationContext, ProdcoreHandleObjType.ACTIVITY_MASTER, ProdcoreHandleActionType.DELETE);
			}
		});
	}

	/**
	 * The same ProjectTypeMasterOrder type serves create, update and delete of project type
	 * masters.
	 */
	@Override
	public Result<ProjectTypeMaster> createProjectTypeMaster(final ProjectTypeMasterOrder in, final ProductOperationContext productOperationContext) {
		return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<ProjectTypeMaster>() {
			@Override
			public void checkParams() {
				CommonValidator.doCommonValidate(in);
			}

			@Override
			public ProjectTypeMaster process() throws Throwable {
				// Unlike the update and delete methods, creation expects a ProjectTypeMaster
				// object back from the engine.
				return (ProjectTypeMaster) prodcoreEngine.doAction(in, productOperationContext, ProdcoreHandleObjType.PROJECT_TYPE_MASTER, ProdcoreHandleActionType.CREATE);
			}
		});
	}

	/**
	 * Update dispatches PROJECT_TYPE_MASTER/UPDATE with only common validation.
	 */
	@Override
	public Result<Boolean> updateProjectTypeMaster(final ProjectTypeMasterOrder in, final ProductOperationContext productOperationContext) {
		return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {
			@Override
			public void checkParams() {
				CommonValidator.doCommonValidate(in);
			}

			@Override
			public Boolean process() throws Throwable {
				return (Boolean) prodcoreEngine.doAction(in, productOperationContext, ProdcoreHandleObjType.PROJECT_TYPE_MASTER, ProdcoreHandleActionType.UPDATE);
			}
		});
	}

	/**
	 * Delete dispatches PROJECT_TYPE_MASTER/DELETE with only common validation.
	 */
	@Override
	public Result<Boolean> deleteProjectTypeMaster(final ProjectTypeMasterOrder in, final ProductOperationContext productOperationContext) {
		return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {
			@Override
			public void checkParams() {
				CommonValidator.doCommonValidate(in);
			}

			@Override
			public Boolean process() throws Throwable {
				return (Boolean) prodcoreEngine.doAction(in, productOperationContext, ProdcoreHandleObjType.PROJECT_TYPE_MASTER, ProdcoreHandleActionType.DELETE);
			}
		});
	}

	/**
	 * History records use the SAVE action rather than CREATE or UPDATE, so one engine call covers
	 * both writes.
	 */
	@Override
	public Result<Boolean> saveProjectActivityHistory(final ProjectActivityHistory in, final ProductOperationContext productOperationContext) {
		return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {
			@Override
			public void checkParams() {
				CommonValidator.doCommonValidate(in);
			}

			@Override
			public Boolean process() throws Throwable {
				// The PROJECT_ACTIVITY_HISTORY/SAVE pair selects the engine handler; its Boolean
				// result is returned as is.
				return (Boolean) prodcoreEngine.doAction(in, productOperationContext, ProdcoreHandleObjType.PROJECT_ACTIVITY_HISTORY, ProdcoreHandleActionType.SAVE);
			}
		});
	}

	/**
	 * Removes a history record with the same model type used for saving.
	 */
	@Override
	public Result<Boolean> deleteProjectActivityHistory(final ProjectActivityHistory in, final ProductOperationContext productOperationContext) {
		return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {
			@Override
			public void checkParams() {
				CommonValidator.doCommonValidate(in);
			}

			@Override
			public Boolean process() throws Throwable {
				return (Boolean) prodcoreEngine.doAction(in, productOperationContext, ProdcoreHandleObjType.PROJECT_ACTIVITY_HISTORY, ProdcoreHandleActionType.DELETE);
			}
		});
	}

	/**
	 * Completion takes a ProjectBase model and is routed to the PROJECT/COMPLETE action.
	 */
	@Override
	public Result<Boolean> completeProjectMaster(final ProjectBase in, final ProductOperationContext productOperationContext) {
		return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {
			@Override
			public void checkParams() {
				CommonValidator.doCommonValidate(in);
				// An empty project id is reported as PLNR_PRJT_NOT_SAVED. This check uses isEmpty
				// where the other methods use isBlank.
				if (StringUtil.isEmpty(in.getProjectId())) {
					throw new ProdcoreException(ErrorCodeEnum.PLNR_PRJT_NOT_SAVED);
				}
			}

			@Override
			public Boolean process() throws Throwable {
				return (Boolean) prodcoreEngine.doAction(in, productOperationContext, ProdcoreHandleObjType.PROJECT, ProdcoreHandleActionType.COMPLETE);
			}
		});
	}

	/**
	 * Takes the same ProjectBaseOrder as a project update but skips the progress-status
	 * restriction.
	 */
	@Override
	public Result<Boolean> updateRelChngReqNo(final ProjectBaseOrder obj, final ProductOperationContext productOperationContext) {
		return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {
			@Override
			public void checkParams() {
				CommonValidator.doCommonValidate(obj);
				if (StringUtil.isBlank(obj.getProjectId())) {
					throw new ProdcoreException(ErrorCodeEnum.ARGUMENT_NULL);
				}
			}

			@Override
			public Boolean process() throws Throwable {
				// Dispatches to PROJECT_REL_CHNG_REQ_NO rather than PROJECT, so a different engine
				// handler processes this update.
				return (Boolean) prodcoreEngine.doAction(obj, productOperationContext, ProdcoreHandleObjType.PROJECT_REL_CHNG_REQ_NO, ProdcoreHandleActionType.UPDATE);
			}
		});
	}

	/**
	 * prodcoreHandleTemplate
	 *
	 * @param prodcoreHandleTemplate
	 *            the prodcoreHandleTemplate to set
	 */
	public void setProdcoreHandleTemplate(ProdcoreHandleTemplate prodcoreHandleTemplate) {
		// Setter injection as an alternative to field autowiring; a null template would make every
		// facade call fail.
		this.prodcoreHandleTemplate = prodcoreHandleTemplate;
	}

	/**
	 * prodcoreEngine
	 *
	 * @param prodcoreEngine
	 *            the prodcoreEngine to set
	 */
	public void setProdcoreEngine(ProdcoreEngine prodcoreEngine) {
		// Replaces the engine used by every later process call on this instance.
		this.prodcoreEngine = prodcoreEngine;
	}
}
