/*
 * Loads one project type master by tenant and type code, swaps its last modifier's staff id for a
 * display name, and attaches its activity relations, each carrying its activity master when one is
 * found. When the order carries a project id, relations whose apply window lies outside the
 * order's from/to dates are dropped. The project's activity history is then merged in: matching
 * relations get their content and file flags raised, and activities that appear only in the
 * history are appended as non-mandatory relations at the end. _getProjectTypeActivityRelations
 * builds the list, and _getProjectActivityRelations then changes and extends that same list in
 * place.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.planner.project;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.model.login.UserInfo;
import com.galralia.pf.prodcore.common.service.facade.model.planner.activity.ActivityMaster;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectActivityHistory;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectTypeActivityRelationOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectTypeMasterOrder;
import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.repository.common.UserInfoRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.activity.ActivityMasterRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.project.ProjectActivityHistoryRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.project.ProjectTypeActivityRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.project.ProjectTypeMasterRepository;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Queries a project type master together with its activity relations.
 * 
 */
public class ProjectTypeMasterQueryManager extends ProdcoreQueryManager<ProjectTypeMasterOrder, ProjectTypeMasterOrder> {
    /**
     * Shared static business logger; query writes the incoming order to it at debug level.
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private ProjectTypeMasterRepository projectTypeMasterRepository;

    @Autowired
    private ProjectTypeActivityRelationRepository projectTypeActivityRelationRepository;

    @Autowired
    private ActivityMasterRepository activityMasterRepository;
    
    @Autowired
    private ProjectActivityHistoryRepository projectActivityHistoryRepository;
    
    @Autowired
    private UserInfoRepository userInfoRepository;
    
    /**
     * {@inheritDoc}
     */
    @Override
    protected void check(final ProjectTypeMasterOrder parameter) {
        
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected ProjectTypeMasterOrder query(final ProjectTypeMasterOrder parameter) {
    	LOGGER.debug("::::: ProjectTypeMasterOrder ::::: " + parameter);
    	
    	// The master record becomes the returned object, and the relation list is attached to it
    	// at the end.
    	ProjectTypeMasterOrder out = projectTypeMasterRepository.queryProjectTypeMaster(parameter.getTntInstId(), parameter.getProjectTypeCode());
    	
    	//Change userId to User name
	 	UserInfo userInfoIn = new UserInfo();
        userInfoIn.setTntInstId(parameter.getTntInstId());
        // The last modifier id is used as the staff id for the lookup. If no user is found, the
        // raw id itself is shown as the name, so registUserName is filled either way.
        userInfoIn.setStaffId(out.getLastModifier());
        UserInfo userInfoOut = userInfoRepository.getUserInfo(userInfoIn);
        if(userInfoOut != null) {
	        out.setRegistUserName(userInfoOut.getStaffName());
        } else {
	        out.setRegistUserName(out.getLastModifier());
        }
	 	
    	// Each relation returned here already has its activityName and ActivityMaster set whenever
    	// the activity master exists.
    	List<ProjectTypeActivityRelationOrder> outRelationList = _getProjectTypeActivityRelations(parameter.getTntInstId(), parameter.getProjectTypeCode());
    
    	//When get Project Master by Project ID, check whether activity's label is matched with project's label
    	if(StringUtil.isNotEmpty(parameter.getProjectId())) {
    		
    		//When project's label is changed, remove removed label's activity
    		for(Iterator<ProjectTypeActivityRelationOrder> it = outRelationList.iterator(); it.hasNext();) {
    			ProjectTypeActivityRelationOrder rel = it.next();
    			
    			// A relation survives only if its yyyy-MM-dd apply window overlaps [fromDate,
    			// toDate]. It is removed if it starts after toDate or ends before fromDate.
    			// Because after() and before() are strict, a window that touches a boundary
    			// instant exactly is kept.
    			if(	DateUtil.parseDate(rel.getApplyStartDate(), "yyyy-MM-dd").after(parameter.getToDate())
    				|| DateUtil.parseDate(rel.getApplyEndDate(), "yyyy-MM-dd").before(parameter.getFromDate())) {
    				// Removal goes through the iterator, because removing from the list inside a
    				// for-each would throw ConcurrentModificationException.
    				it.remove();
    			}
    		}
    		
    		// The date-pruned list goes in and comes back as the same list, with history-only
    		// activities appended.
    		outRelationList = _getProjectActivityRelations(outRelationList, parameter.getTntInstId(), parameter.getProjectId());
    	}
    	
        out.setRelationList(outRelationList);
        return out;
    }
	

	/**
	 * Merges a project's recorded activity history into the relation list. Matches are found by
	 * activityId with a nested scan, so the work is history rows times relations. Flags on the
	 * shared ActivityMaster objects are only ever raised to YES, never cleared.
	 */
	private List<ProjectTypeActivityRelationOrder> _getProjectActivityRelations(List<ProjectTypeActivityRelationOrder> inRelationList, String tntInstId, String projectId) {
		List<ProjectTypeActivityRelationOrder> addList = new ArrayList<ProjectTypeActivityRelationOrder>();
		
		ProjectActivityHistory in = new ProjectActivityHistory();
		in.setTntInstId(tntInstId);
		in.setProjectId(projectId);
		List<ProjectActivityHistory> lstProjectActivityHistory = projectActivityHistoryRepository.queryProjectActivityHistoryList(in);
	
		//If registered activity doesn't exist in project's label, create new ProjectTypeActivityRelation data to show it in InquiryTable
		if (CollectionUtils.isNotEmpty(lstProjectActivityHistory)) {
			for (ProjectActivityHistory projectActivityHistory : lstProjectActivityHistory) {
				// cnt counts the relations matching this history row. If the list holds duplicate
				// activity ids, each duplicate gets its flags raised.
				int cnt = 0;
				for (ProjectTypeActivityRelationOrder projectTypeActivityRelationOrder : inRelationList) {
					
					if (StringUtil.equals(projectTypeActivityRelationOrder.getActivityId(), projectActivityHistory.getActivityId())) {
						// A relation without an ActivityMaster is skipped for flagging, because
						// there is no object to hold the flag.
						if (StringUtil.isNotEmpty(projectActivityHistory.getActivityContent()) && projectTypeActivityRelationOrder.getActivityMaster() != null) {
							projectTypeActivityRelationOrder.getActivityMaster().setContentNeedYn(ProductBooleanEnum.YES.getCode());
						}
												
						if (projectActivityHistory.isFileExist() && projectTypeActivityRelationOrder.getActivityMaster() != null) {
							projectTypeActivityRelationOrder.getActivityMaster().setFileNeedYn(ProductBooleanEnum.YES.getCode());
						}

						cnt++;
					}
				}
				// No relation has this activity, so a placeholder relation is built so the history
				// entry still shows in the inquiry table.
				if (cnt == 0) {
					ProjectTypeActivityRelationOrder outProjectTypeActivityRelationOrder = new ProjectTypeActivityRelationOrder();
					outProjectTypeActivityRelationOrder.setTntInstId(projectActivityHistory.getTntInstId());
					outProjectTypeActivityRelationOrder.setActivityId(projectActivityHistory.getActivityId());
					outProjectTypeActivityRelationOrder.setIsMandatory(false);
					// Places the new entry after every existing and already-added one. For
					// example, with 3 relations and 1 entry already added, the sequence is 3 + 1 +
					// 1 = 5.
					outProjectTypeActivityRelationOrder.setInquirySequence(inRelationList.size() + addList.size() + 1);//inquirySequence for last

					// If no master exists, the placeholder has no name and no master, and the two
					// flag steps below are skipped.
					ActivityMaster activity = activityMasterRepository.queryActivityMaster(tntInstId, projectActivityHistory.getActivityId());
					if (activity != null) {
						outProjectTypeActivityRelationOrder.setActivityName(activity.getActivityName());
						outProjectTypeActivityRelationOrder.setActivityMaster(activity);
					}
					
					if (StringUtil.isNotEmpty(projectActivityHistory.getActivityContent()) && activity != null) {
						outProjectTypeActivityRelationOrder.getActivityMaster().setContentNeedYn(ProductBooleanEnum.YES.getCode());
					}
											
					if (projectActivityHistory.isFileExist() && activity != null) {
						outProjectTypeActivityRelationOrder.getActivityMaster().setFileNeedYn(ProductBooleanEnum.YES.getCode());
					}

					addList.add(outProjectTypeActivityRelationOrder);
				}
			}
		}
		
		// Added entries join the list only here, so each history row is matched only against the
		// pruned relations and never against placeholders made in this loop.
		inRelationList.addAll(addList);
		
		// Returns the same list instance the caller passed in.
		return inRelationList;
	}

	/**
	 * Fetches the type's relations and decorates each one. Each relation costs one activity-master
	 * query.
	 */
	private List<ProjectTypeActivityRelationOrder> _getProjectTypeActivityRelations(final String tntInstId, final String projectTypeCode) {
        List<ProjectTypeActivityRelationOrder> outList = projectTypeActivityRelationRepository
                .queryProjectTypeActivityRelationList(tntInstId, projectTypeCode);
        // A null or empty result is returned as is, without any master lookups.
        if (CollectionUtils.isNotEmpty(outList)) {
            for (ProjectTypeActivityRelationOrder rel : outList) {
                ActivityMaster activity = activityMasterRepository.queryActivityMaster(tntInstId,
                        rel.getActivityId());
                if (activity != null) {
                    rel.setActivityName(activity.getActivityName());
                    rel.setActivityMaster(activity);
                }
            }
        }
        return outList;
    }

    /**
     * projectTypeMasterRepository
     * 
     * @param projectTypeMasterRepository the projectTypeMasterRepository to set
     */
    public void setProjectTypeMasterRepository(final ProjectTypeMasterRepository projectTypeMasterRepository) {
        this.projectTypeMasterRepository = projectTypeMasterRepository;
    }

    /**
     * projectTypeActivityRelationRepository
     * 
     * @param projectTypeActivityRelationRepository the projectTypeActivityRelationRepository to set
     */
    public void setProjectTypeActivityRelationRepository(
            final ProjectTypeActivityRelationRepository projectTypeActivityRelationRepository) {
        this.projectTypeActivityRelationRepository = projectTypeActivityRelationRepository;
    }

    /**
     * activityMasterRepository
     * 
     * @param activityMasterRepository the activityMasterRepository to set
     */
    public void setActivityMasterRepository(final ActivityMasterRepository activityMasterRepository) {
        this.activityMasterRepository = activityMasterRepository;
    }

	/**
	 * @param userInfoRepository the userInfoRepository to set
	 */
	public void setUserInfoRepository(final UserInfoRepository userInfoRepository) {
		this.userInfoRepository = userInfoRepository;
	}

}
