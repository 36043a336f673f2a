/*
 * Lists distribution result history rows matching the given filter and fills in each row's target
 * system name. Names come from matching each row's target system code against the tenant's publish
 * systems. The publish system list is fetched once per call and scanned for every row.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.planner.publish;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.DistributeResultHistory;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishSystem;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishSystemQueryListOrder;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.repository.planner.publish.DistributeResultHistoryRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.publish.PublishSystemBaseRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 電文結果履歴Query Manager
 * 
 */
public class DistributeResultHistoryQueryListManager
        extends ProdcoreQueryManager<DistributeResultHistory, List<DistributeResultHistory>> {

	@Autowired
	private DistributeResultHistoryRepository distributeResultHistoryRepository;

    @Autowired
    private PublishSystemBaseRepository publishSystemBaseRepository;
	
    /**
     * {@inheritDoc}
     */
    @Override
    protected void check(final DistributeResultHistory parameter) {
    	
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected List<DistributeResultHistory> query(final DistributeResultHistory parameter) {
    	
        PublishSystemQueryListOrder publishSystemQueryListOrder = new PublishSystemQueryListOrder();
        publishSystemQueryListOrder.setTntInstId(parameter.getTntInstId());
        // Loaded per tenant only, so every row is resolved against all of that tenant's systems.
        List<PublishSystem> tgtSysList = publishSystemBaseRepository.queryListPublishSystem(publishSystemQueryListOrder);
        
        List<DistributeResultHistory> outList = distributeResultHistoryRepository.queryList(parameter);
        //fill in the target system name from its code
        for(int i = 0; i < outList.size(); i++) {
            for(int j = 0; j< tgtSysList.size(); j++) {
            	// Codes are compared with StringUtil.equals, so two null codes would count as a
            	// match.
            	if(StringUtil.equals(outList.get(i).getTargetSystemCode(), tgtSysList.get(j).getCode())) {
                    outList.get(i).setTargetSystemName(tgtSysList.get(j).getName());
                    
                }
            }
        }
        
        return outList;
    }

    /**
     * distributeResultHistoryRepository
     * 
     * @param distributeResultHistoryRepository the distributeResultHistoryRepository to set
     */
    public void setDistributeResultHistoryRepository(final DistributeResultHistoryRepository distributeResultHistoryRepository) {
        this.distributeResultHistoryRepository = distributeResultHistoryRepository;
    }
}
