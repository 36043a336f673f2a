/*
 * Serves planner read requests for projects, ideas, activity masters, project types, activity
 * history and product info change history, each returning whatever Result the shared
 * prodcoreQueryTemplate yields. A request flows from a public method into an anonymous
 * ProdcoreQueryCallBack and, from its process method, into exactly one manager whose return value
 * is the callback's result. The class holds no mutable state of its own: its fields are injected
 * collaborators that are only read. Only getProjectBase adds a rule beyond CommonValidator,
 * rejecting a blank project id.
 */
package com.galralia.pf.prodcore.biz.service.impl.planner.project;

import com.galralia.common.error.Result;
import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreQueryCallBack;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreQueryTemplate;
import com.galralia.pf.prodcore.biz.service.util.CommonValidator;
import com.galralia.pf.prodcore.common.service.facade.api.planner.project.ProjectQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.planner.activity.ActivityMaster;
import com.galralia.pf.prodcore.common.service.facade.model.planner.idea.IdeaMaster;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.Project;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectActivityHistory;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectBase;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectListPagination;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectProductInfoChange;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectTypeMaster;
import com.galralia.pf.prodcore.common.service.facade.order.planner.activity.ActivityMasterOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.idea.IdeaMasterOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectBaseOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectProductInfoChangeOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectTypeMasterOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.impl.planner.activity.ActivityMasterQueryListManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.planner.activity.ActivityMasterQueryManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.planner.idea.IdeaMasterQueryListManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.planner.idea.IdeaMasterQueryManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.planner.project.DevelopmentAssignmentAddInfoQueryManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.planner.project.DevelopmentAssignmentBaseListPublishQueryManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.planner.project.DevelopmentAssignmentBaseListQueryForProgressManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.planner.project.DevelopmentAssignmentBaseListQueryManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.planner.project.DevelopmentAssignmentBaseQueryForObjectManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.planner.project.DevelopmentAssignmentBaseQueryManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.planner.project.ProjectActivityHistoryQueryListManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.planner.project.ProjectActivityHistoryQueryManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.planner.project.ProjectProductInfoChangeQueryListManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.planner.project.ProjectTypeMasterQueryListManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.planner.project.ProjectTypeMasterQueryManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;

import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Read-only facade over the planner project queries. Each method hands prodcoreQueryTemplate a
 * callback whose checkParams validates the request and whose process passes it to one manager.
 * Parameters are final because the anonymous callbacks capture them.
 */
public class ProjectQueryFacadeImpl implements ProjectQueryFacade {
	
	/** ロガー */
    protected static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;
    
    /** ProdcoreQueryTemplate */
	@Autowired
	private ProdcoreQueryTemplate prodcoreQueryTemplate;
	
	/** DevelopmentAssignmentBaseQueryManager */
	@Autowired
	private DevelopmentAssignmentBaseQueryManager developmentAssignmentBaseQueryManager;
	
	/** DevelopmentAssignmentBaseListQueryManager */
	@Autowired
	private DevelopmentAssignmentBaseListQueryManager developmentAssignmentBaseListQueryManager;
	
	/** DevelopmentAssignmentAddInfoQueryManager */
	@Autowired
	private DevelopmentAssignmentAddInfoQueryManager developmentAssignmentAddInfoQueryManager;
	
	/** DevelopmentAssignmentBaseListPublishQueryManager */
	@Autowired
	private DevelopmentAssignmentBaseListPublishQueryManager developmentAssignmentBaseListPublishQueryManager;
	
	/** DevelopmentAssignmentBaseQueryForObjectManager */
	@Autowired
	private DevelopmentAssignmentBaseQueryForObjectManager developmentAssignmentBaseQueryForObjectManager;
	
	/** DevelopmentAssignmentBaseListQueryForProgressManager */
	@Autowired
	private DevelopmentAssignmentBaseListQueryForProgressManager developmentAssignmentBaseListQueryForProgressManager;
	
	/**
	 * Manager behind getIdeaMaster; like every manager here it is filled by Spring field
	 * injection, so an instance made with new instead of by the container leaves it null.
	 */
	@Autowired
	private IdeaMasterQueryManager ideaMasterQueryManager;
	
	/**
	 * Manager behind getListIdeaMaster, fed the same IdeaMasterOrder type as the single idea
	 * lookup.
	 */
	@Autowired
	private IdeaMasterQueryListManager ideaMasterQueryListManager;
	
	/**
	 * Manager behind getActivityMaster, which yields one ActivityMaster.
	 */
	@Autowired
	private ActivityMasterQueryManager activityMasterQueryManager;
	
	/**
	 * Manager behind getListActivityMaster, sharing the ActivityMasterOrder request type with the
	 * single lookup.
	 */
	@Autowired
	private ActivityMasterQueryListManager activityMasterQueryListManager;
	
	/**
	 * Manager behind the single project type lookup.
	 */
	@Autowired
	private ProjectTypeMasterQueryManager projectTypeMasterQueryManager;
	
	/**
	 * Manager behind getListProjectTypeMaster, which returns ProjectTypeMaster models.
	 */
	@Autowired
	private ProjectTypeMasterQueryListManager projectTypeMasterQueryListManager;
	
	/**
	 * Manager behind getListProjectActivityHistory, whose request is a ProjectActivityHistory
	 * model rather than an order type.
	 */
	@Autowired
	private ProjectActivityHistoryQueryListManager projectActivityHistoryQueryListManager;
	
	/**
	 * Manager behind getProjectActivityHistory, which takes and returns the same
	 * ProjectActivityHistory type.
	 */
	@Autowired
	private ProjectActivityHistoryQueryManager projectActivityHistoryQueryManager;
	
	/**
	 * Manager behind getListProductInfoChangeHistory, the only one fed a
	 * ProjectProductInfoChangeOrder.
	 */
	@Autowired
	private  ProjectProductInfoChangeQueryListManager projectProductInfoChangeQueryListManager;

	/**
	 * get Development Assignment Base
	 */
	@Override
	public Result<ProjectBaseOrder> getProjectBase(final ProjectQueryOrder obj) {
		
		// The Result from execute is returned as is; this facade adds no wrapping or catching of
		// its own.
		return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<ProjectBaseOrder>(){
			
			@Override
			public void checkParams(){
				
				// The guard skips building the message when debug is off, since the concatenation
				// calls obj.toString on every request; a null obj just prints as null here.
				if(logger.isDebugEnabled()) {
					logger.debug("### JDOE getProjectBase START: " + obj);
				}
				// If this shared validation throws, the project id check below is never reached.
				CommonValidator.doCommonValidate(obj);
				// Rule unique to this lookup: for example, an order whose projectId is blank fails
				// here with ARGUMENT_NULL, while the same order sent to queryProjectBaseForList
				// passes on common validation alone and reaches its manager.
				if(StringUtil.isBlank(obj.getProjectId())) {
					throw new ProdcoreException(ErrorCodeEnum.ARGUMENT_NULL);
				}
			}
			
			@Override
			public ProjectBaseOrder process () throws Throwable {
				
				// Any exception the manager throws may leave process unchanged, because process is
				// declared to throw Throwable.
				return developmentAssignmentBaseQueryManager.doAction(obj);
				
			}
			
		});
	}

	/**
	 * query Development Assignment list
	 */
	@Override
	public Result<ProjectListPagination> queryProjectBaseForList(final ProjectQueryOrder obj) {
		
		// Paged list query: the pagination object comes straight from the manager, and no field of
		// the order is checked here beyond common validation.
		return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<ProjectListPagination>() {

            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(obj);
            }
            
            @Override
            public ProjectListPagination process() throws Throwable {
                return developmentAssignmentBaseListQueryManager.doAction(obj);
            }
        });
	}
	
	/**
	 * query Development Assignment list
	 */
	@Override
	public Result<List<Project>> queryProjectForList(final ProjectQueryOrder obj) {
		
		// Yields List<Project>, the only project list here typed as Project rather than
		// ProjectBase or a pagination object.
		return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<Project>>() {

            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(obj);
            }
            
            @Override
            public List<Project> process() throws Throwable {
                return developmentAssignmentAddInfoQueryManager.doAction(obj);
            }
        });
	}

	/**
	 * getProjectBaseForObject
	 */
	@Override
	public Result<ProjectBase> getProjectBaseForObject(final ProjectQueryOrder obj) {

		// Single-object lookup with the same ProjectQueryOrder type as getProjectBase, but without
		// the project id check and with a ProjectBase result instead of a ProjectBaseOrder.
		return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<ProjectBase>() {

            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(obj);
            }
            
            @Override
            public ProjectBase process() throws Throwable {
               
                
                return developmentAssignmentBaseQueryForObjectManager.doAction(obj);
            }
        });
	}

	/**
	 * getProjectProgressForList
	 */
	@Override
	public Result<List<ProjectBase>> getProjectProgressForList(final ProjectQueryOrder obj) {
		
		// Shares its List<ProjectBase> result type and validation with queryProjectPublishForList
		// and differs from it only in the manager that process calls.
		return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<ProjectBase>>() {

            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(obj);
            }
            
            @Override
            public List<ProjectBase> process() throws Throwable {
               
                
                return developmentAssignmentBaseListQueryForProgressManager.doAction(obj);
            }
        });		
	}

	/**
	 * queryProjectPublishForList
	 */
	@Override
	public Result<List<ProjectBase>> queryProjectPublishForList(final ProjectQueryOrder obj) {

		// This facade applies no filter to the order or to the returned list; the order reaches
		// the manager untouched.
		return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<ProjectBase>>() {

            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(obj);
            }
            
            @Override
            public List<ProjectBase> process() throws Throwable {
               
                
                return developmentAssignmentBaseListPublishQueryManager.doAction(obj);
            }
        });
	}

	/**
	 * getIdeaMaster
	 */
	@Override
	public Result<IdeaMaster> getIdeaMaster(final IdeaMasterOrder obj) {
		
		// Idea lookups take IdeaMasterOrder and follow the same shape as the project ones: common
		// validation only, then one manager call.
		return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<IdeaMaster>(){
			
			@Override
			public void checkParams() {
				CommonValidator.doCommonValidate(obj);
			}
			
			@Override
			public IdeaMaster process() throws Throwable {
				return ideaMasterQueryManager.doAction(obj);
			}
		});
	}

	/**
	 * getIdeaMasters
	 */
	@Override
	public Result<List<IdeaMaster>> getListIdeaMaster(final IdeaMasterOrder obj) {
		
		// List counterpart of getIdeaMaster given the same order type; how the order narrows the
		// list is left wholly to the manager.
		return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<IdeaMaster>>(){
			
			@Override
			public void checkParams() {
				CommonValidator.doCommonValidate(obj);
			}
			
			@Override
			public List<IdeaMaster> process() throws Throwable {
				return ideaMasterQueryListManager.doAction(obj);
			}
		});
	}

	/**
	 * getActivityMaster
	 */
	@Override
	public Result<ActivityMaster> getActivityMaster(final ActivityMasterOrder obj) {
		
		// Single ActivityMaster lookup; an order reaches the manager unless common validation
		// rejects it.
		return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<ActivityMaster>(){
                
                @Override
                public void checkParams() {
                    CommonValidator.doCommonValidate(obj);
                }
                
                @Override
                public ActivityMaster process() throws Throwable {
                    return activityMasterQueryManager.doAction(obj);
                }
            });
	}

	/**
	 * getActivityMasters
	 */
	@Override
	public Result<List<ActivityMaster>> getListActivityMaster(final ActivityMasterOrder obj) {
		
		// List form of getActivityMaster, sharing its request type and validation.
		return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<ActivityMaster>>(){
                
                @Override
                public void checkParams() {
                    CommonValidator.doCommonValidate(obj);
                }
                
                @Override
                public List<ActivityMaster> process() throws Throwable {
                    return activityMasterQueryListManager.doAction(obj);
                }
            });
	}

	/**
	 * getProjectTypeMaster
	 */
	@Override
	public Result<ProjectTypeMasterOrder> getProjectTypeMaster(final ProjectTypeMasterOrder obj) {
		
		// The result is typed ProjectTypeMasterOrder, the same type as the request, while the list
		// variant below returns ProjectTypeMaster models.
		return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<ProjectTypeMasterOrder>(){
                
                @Override
                public void checkParams() {
                    CommonValidator.doCommonValidate(obj);
                }
                
                @Override
                public ProjectTypeMasterOrder process() throws Throwable {
                    return projectTypeMasterQueryManager.doAction(obj);
                }
            });
	}

	/**
	 * getListProjectTypeMaster
	 */
	@Override
	public Result<List<ProjectTypeMaster>> getListProjectTypeMaster(final ProjectTypeMasterOrder obj) {
		
		// List of ProjectTypeMaster models built from the same request type as the single lookup.
		return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<ProjectTypeMaster>>(){
                
                @Override
                public void checkParams() {
                    CommonValidator.doCommonValidate(obj);
                }
                
                @Override
                public List<ProjectTypeMaster> process() throws Throwable {
                    return projectTypeMasterQueryListManager.doAction(obj);
                }
            });
	}

	/**
	 * getProjectActivityHistory
	 */
	@Override
	public Result<ProjectActivityHistory> getProjectActivityHistory(final ProjectActivityHistory obj) {
		
		// The caller fills a ProjectActivityHistory as the query and gets one of that type back.
		return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<ProjectActivityHistory>(){
                
            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(obj);
            }
            
            @Override
            public ProjectActivityHistory process() throws Throwable {
                return projectActivityHistoryQueryManager.doAction(obj);
            }
        });
	
	}

	/**
	 *  getListProjectActivityHistory
	 */
	@Override
	public Result<List<ProjectActivityHistory>> getListProjectActivityHistory(final ProjectActivityHistory obj) {
		
		// List variant taking the same ProjectActivityHistory as query input.
		return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<ProjectActivityHistory>>(){
                
            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(obj);
            }
            
            @Override
            public List<ProjectActivityHistory> process() throws Throwable {
                return projectActivityHistoryQueryListManager.doAction(obj);
            }
        });
	
	}

	/**
	 * getListProductInfoChangeHistory
	 */
	@Override
	public Result<List<ProjectProductInfoChange>> getListProductInfoChangeHistory(final ProjectProductInfoChangeOrder obj) {
		
		// Common validation is the only check before the product info change manager runs.
		return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<ProjectProductInfoChange>>(){
                
            @Override
            public void checkParams() {
                CommonValidator.doCommonValidate(obj);
            }
            
            @Override
            public List<ProjectProductInfoChange> process() throws Throwable {
                return projectProductInfoChangeQueryListManager.doAction(obj);
            }
        });
	
	}

}
