/*
 * Reads and writes activity master rows. It converts between ActivityMaster or ActivityMasterOrder
 * and PdActvtyMDO through ActivityCoreConverter and calls PdActvtyMDAO. Generating activity IDs is
 * handed to NumberingRepository. No change history is written and nothing is logged.
 */
package com.galralia.pf.prodcore.core.service.repository.planner.activity.impl;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdActvtyMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdActvtyMDO;
import com.galralia.pf.prodcore.common.service.facade.model.planner.activity.ActivityMaster;
import com.galralia.pf.prodcore.common.service.facade.order.planner.activity.ActivityMasterOrder;
import com.galralia.pf.prodcore.core.model.enums.NumberingCodeEnum;
import com.galralia.pf.prodcore.core.service.convertor.planner.activity.ActivityCoreConverter;
import com.galralia.pf.prodcore.core.service.repository.planner.activity.ActivityMasterRepository;
import com.galralia.pf.prodcore.core.service.sequence.NumberingRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 节点主数据接口实现类
 *
 */
public class ActivityMasterRepositoryImpl implements ActivityMasterRepository {

	
	@Autowired
	private PdActvtyMDAO pdActvtyMDAO;
	
    @Autowired
    private NumberingRepository numberingRepository;

    @Override
    public ActivityMaster queryActivityMaster(String tntInstId, String actvtyId) {
        // The tenant id and activity id go straight to the DAO as the key, so no model conversion
        // is needed for the lookup.
        PdActvtyMDO outDO = pdActvtyMDAO.query(tntInstId, actvtyId);
        return ActivityCoreConverter.convertPdActvtyMDOToActivityMaster(outDO);
    }
    
    @Override
    public List<ActivityMaster> queryActivityMasterList(ActivityMasterOrder in) {
        // The order's criteria are turned into a PdActvtyMDO that queryDynamic uses as a filter.
        PdActvtyMDO inDO = ActivityCoreConverter.convertActivityMasterOrderToPdActvtyMDO(in);
        List<PdActvtyMDO> outDOList=pdActvtyMDAO.queryDynamic(inDO);
        return ActivityCoreConverter.convertPdActvtyMDOListToActivityMasterList(outDOList);
    }

    @Override
    public Boolean createActivityMaster(ActivityMaster in) {
        PdActvtyMDO inDO = ActivityCoreConverter.convertActivityMasterToPdActvtyMDO(in);
        // The insert result is ignored and true is returned, so a failure can only appear as an
        // exception.
        pdActvtyMDAO.insert(inDO);
        return true;
    }

    @Override
    public Boolean updateActivityMaster(ActivityMaster in) {
    	PdActvtyMDO inDO = ActivityCoreConverter.convertActivityMasterToPdActvtyMDO(in);
    	// This is true only when exactly one row is updated.
    	return pdActvtyMDAO.update(inDO) == 1;
    }

    @Override
    public Boolean deleteActivityMaster(String tntInstId, String actvtyId) {
    	// Like the update, this is true only when exactly one row matched the tenant id and
    	// activity id.
    	return pdActvtyMDAO.delete(tntInstId,actvtyId) == 1;
    }

    @Override
    public String numberingActivityId(String tntInstId, ActivityMaster activityMaster) {
        // Requests a key under NumberingCodeEnum.ACTIVITY_ID and passes the model along with the
        // tenant id; the generated string is returned unchanged.
        String out = numberingRepository.getGeneratedKey(tntInstId, NumberingCodeEnum.ACTIVITY_ID, activityMaster);
        return out;
    }

    // Setter
    public void setPdActvtyMDAO(PdActvtyMDAO pdActvtyMDAO) {
        // These setters let both dependencies be set directly, replacing whatever field injection
        // supplied.
        this.pdActvtyMDAO = pdActvtyMDAO;
    }

    public void setNumberingRepository(NumberingRepository numberingRepository) {
        this.numberingRepository = numberingRepository;
    }
}
