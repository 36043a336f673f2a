/*
 * Saves an edited publish system after ensuring that no system with a different code in the same
 * tenant already uses its name. The base row is then updated. Next, the table-relation and
 * environment child lists are replaced by delete-then-insert, both using one delete order keyed by
 * tenant id and system code. The table list is replaced only when it is supplied, whereas the
 * environment list is replaced on every save. Each child list on the input is swapped for the
 * objects the repository create calls return, and that input is returned.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.planner.publish;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishSystem;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishSystemEnvironment;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishSystemTable;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishSystemDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishSystemQueryListOrder;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.planner.publish.PublishSystemBaseRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.publish.PublishSystemEnvironmnetRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.publish.PublishSystemTableRelationRepository;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Publish System 저장 <br>
 * <br>
 * 1) System update<br>
 *
 */
public class PublishSaveSystemManager extends ProdcoreHandleManager<PublishSystem, PublishSystem> {

	final Logger logger = LoggerFactory.getLogger(getClass());

	@Autowired
	private PublishSystemBaseRepository publishSystemBaseRepository;

	@Autowired
	private PublishSystemTableRelationRepository publishSystemTableRelationRepository;

	@Autowired
	private PublishSystemEnvironmnetRepository publishSystemEnvironmentRepository;

	@Override
	protected void check(PublishSystem system, ProductOperationContext context) {
		
	}

	@Override
	protected PublishSystem handle(PublishSystem system, ProductOperationContext context) {

		// 이미 사용중인 시스템 명인지 확인
		PublishSystemQueryListOrder checkOrder = new PublishSystemQueryListOrder();
		checkOrder.setTntInstId(system.getTntInstId());
		checkOrder.setName(system.getName());

		// Looks up every system in this tenant that carries the requested name; the match is by
		// name only, so the system being saved can appear in the result.
		List<PublishSystem> resultByName = publishSystemBaseRepository.queryListPublishSystemByName(checkOrder);
		if (CollectionUtils.isNotEmpty(resultByName)) {
			for (PublishSystem s : resultByName) {
				// A match counts as a duplicate only when its code differs. Saving code A named
				// 'X' passes if the only match is A itself, but throws SYSTEM_NM_DUP if a system B
				// is also named 'X'.
				if (!StringUtil.equals(s.getCode(), system.getCode())) {
					logger.debug("PublishCreateSystemManager > resultByName : " + s.getName());
					throw new ProdcoreException(ErrorCodeEnum.SYSTEM_NM_DUP);
				}
			}
		}

		// The update runs only after the name check, so a duplicate name leaves the stored system
		// unchanged.
		publishSystemBaseRepository.updatePublishSystem(system);
		
		PublishSystemDeleteOrder order = new PublishSystemDeleteOrder();
    	order.setTntInstId(system.getTntInstId());
    	order.setCode(system.getCode());
    	// A null table list keeps the existing relations; an empty list deletes them all and
    	// inserts none.
    	if (system.getPublishSystemTableList() != null) {
    		// system table 삭제 후 insert 한다
    		this.publishSystemTableRelationRepository.deletePublishSystemTable(order);
    		List<PublishSystemTable> tableList = new ArrayList<PublishSystemTable>();
    		for (PublishSystemTable t : system.getPublishSystemTableList()) {
    			t.setTntInstId(system.getTntInstId());
    			t.setCode(system.getCode());
    			PublishSystemTable table = this.publishSystemTableRelationRepository.createPublishSystemTable(t);
    			tableList.add(table);
    		}
    		// The caller's list is replaced with the objects returned by the create calls, in the
    		// same order.
    		system.setPublishSystemTableList(tableList);;
    	}

		// Unlike the tables, environments have no null guard: they are always deleted and
		// reinserted. The request must therefore carry an environment list, and an empty one
		// clears every environment of the system.
		publishSystemEnvironmentRepository.deletePublishSystemEnvironment(order);
		List<PublishSystemEnvironment> envList = new ArrayList<PublishSystemEnvironment>();
		for (PublishSystemEnvironment e : system.getPublishEnvironmentList()) {
			e.setTntInstId(system.getTntInstId());
			e.setCode(system.getCode());
			PublishSystemEnvironment table = publishSystemEnvironmentRepository.createPublishSystemEnvironment(e);
			envList.add(table);
		}
		system.setPublishEnvironmentList(envList);;

		return system;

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
}
