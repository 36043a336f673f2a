/*
 * Registers a publish system with its table relations and environments. handle first rejects a
 * name already used in the tenant, before any number is drawn. It then takes one new code from the
 * PUBLISH_SYS numbering sequence. Tenant and code are stamped on each table and environment entry,
 * and each entry is created. The parameter's lists are replaced with the created objects, and the
 * system base record is created last under the same code. check is empty, so the name check lives
 * in handle.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.planner.publish;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishSystem;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishSystemEnvironment;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishSystemTable;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishSystemQueryListOrder;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.enums.NumberingCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.planner.publish.PublishSystemBaseRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.publish.PublishSystemEnvironmnetRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.publish.PublishSystemTableRelationRepository;
import com.galralia.pf.prodcore.core.service.sequence.NumberingRepository;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class PublishCreateSystemManager extends ProdcoreHandleManager<PublishSystem, PublishSystem> {

    /**
     * Per-instance logger named after the runtime class; used only to log a duplicate name.
     */
    final Logger logger = LoggerFactory.getLogger(this.getClass());

    @Autowired
    private PublishSystemBaseRepository publishSystemBaseRepository;

    @Autowired
    private PublishSystemTableRelationRepository publishSystemTableRelationRepository;

    @Autowired
    private PublishSystemEnvironmnetRepository publishSystemEnvironmentRepository;
    
    @Autowired
	private NumberingRepository numberingRepository;

	@Override
	protected void check(PublishSystem parameter, ProductOperationContext context) {
	}

	@Override
	protected PublishSystem handle(PublishSystem parameter, ProductOperationContext context) {
	    //시스템명 중복여부 체크
        PublishSystemQueryListOrder checkOrder = new PublishSystemQueryListOrder();
        checkOrder.setTntInstId(parameter.getTntInstId());
        checkOrder.setName(parameter.getName());
        List<PublishSystem> resultByName = publishSystemBaseRepository.queryListPublishSystemByName(checkOrder);
        
        // Any match on tenant plus name fails with SYSTEM_NM_DUP; only the first match's name is
        // logged.
        if(CollectionUtils.isNotEmpty(resultByName)) {
            logger.debug("PublishCreateSystemManager > resultByName : "+resultByName.get(0).getName());
            throw new ProdcoreException(ErrorCodeEnum.SYSTEM_NM_DUP);
        }

		//번호 채번
		String newCode = numberingRepository.getGeneratedKey(parameter.getTntInstId(), NumberingCodeEnum.PUBLISH_SYS, parameter);

        // Table relations are optional. A null list is skipped and stays null on the parameter.
        if(parameter.getPublishSystemTableList() != null){
            List<PublishSystemTable> tableList = new ArrayList<PublishSystemTable>();
           for(PublishSystemTable publishSystemTable : parameter.getPublishSystemTableList()){
                publishSystemTable.setTntInstId(parameter.getTntInstId());
                // The shared generated code is what ties each table row to the system row created
                // at the end.
                publishSystemTable.setCode(newCode);
                PublishSystemTable table = publishSystemTableRelationRepository.createPublishSystemTable(publishSystemTable);
   	    		tableList.add(table);
           }
           // The caller's list is replaced with the objects the repository returned, so the result
           // reflects what was stored.
           parameter.setPublishSystemTableList(tableList);
        }
        
        List<PublishSystemEnvironment> envList = new ArrayList<PublishSystemEnvironment>();
        
        // The environment list is required: callers must pass a non-null list, possibly empty,
        // because it is iterated without a null check.
        for(PublishSystemEnvironment publishSystemEnvironment : parameter.getPublishEnvironmentList()){
        	publishSystemEnvironment.setTntInstId(parameter.getTntInstId());
        	publishSystemEnvironment.setCode(newCode);
        	PublishSystemEnvironment env = publishSystemEnvironmentRepository.createPublishSystemEnvironment(publishSystemEnvironment);
    		envList.add(env);
        }
        
        // The code is set on the parameter only after the child rows are written, just before the
        // base record is created.
        parameter.setCode(newCode);
		parameter.setPublishEnvironmentList(envList);
		
		// Returns the repository's result rather than the parameter itself.
		return publishSystemBaseRepository.createPublishSystem(parameter);
	}
	
	public void setPublishSystemBaseRepository(PublishSystemBaseRepository publishSystemBaseRepository) {
		this.publishSystemBaseRepository = publishSystemBaseRepository;
	}

	public void setPublishSystemTableRelationRepository(PublishSystemTableRelationRepository publishSystemTableRelationRepository) {
		this.publishSystemTableRelationRepository = publishSystemTableRelationRepository;
	}

	public void setPublishSystemEnvironmentRepository(PublishSystemEnvironmnetRepository publishSystemEnvironmentRepository) {
		this.publishSystemEnvironmentRepository = publishSystemEnvironmentRepository;
	}
	
	public void setNumberingRepository(NumberingRepository numberingRepository) {
		this.numberingRepository = numberingRepository;
	}

}
