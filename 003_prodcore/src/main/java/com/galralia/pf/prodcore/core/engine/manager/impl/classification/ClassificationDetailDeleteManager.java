/*
 * Deletes one classification node from a tree in which each node points to its parent through a
 * higher classification code and carries a level number. handle loads the node and refuses an
 * active one unless the context is an emergency. It then moves the node's direct children up to
 * the node's parent, lowers the level number of those children and their descendants by one,
 * removes each information relation attached to the node, and finally deletes the node, returning
 * the repository's result.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.classification;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.classification.ClassificationDetail;
import com.galralia.pf.prodcore.common.service.facade.model.classification.ClassificationInformationRelation;
import com.galralia.pf.prodcore.common.service.facade.order.classification.ClassificationDetailOrder;
import com.galralia.pf.prodcore.common.service.facade.order.classification.ClassificationInformationRelationOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.classification.ClassificationDetailRepository;
import com.galralia.pf.prodcore.core.service.repository.classification.ClassificationInformationRelationRepository;

import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class ClassificationDetailDeleteManager extends ProdcoreHandleManager<ClassificationDetailOrder, Boolean> {
	private static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
	
	@Autowired
	private ClassificationDetailRepository classificationDetailRepository;
	@Autowired
	private ClassificationInformationRelationRepository classificationInformationRelationRepository; 

	@Override
	protected void check(ClassificationDetailOrder parameter, ProductOperationContext context) {
	}

	@Override
	protected Boolean handle(ClassificationDetailOrder parameter, ProductOperationContext context) {
		LOGGER.debug("taylor $$ {}",parameter);
		ClassificationDetail cd = classificationDetailRepository.queryClassificationDetail(parameter);
		
		// 긴급계약 아닐때, 유효한 상품템플릿은 삭제 불가
		if(context.isEmergency() == false && StringUtil.equals(cd.getActiveYn(), ProductBooleanEnum.YES.getCode())) {
			throw new ProdcoreException(ErrorCodeEnum.CAN_NOT_DEL_EFFECTIVE_PROD_TMPL);			
		}

		// Children are found by giving the deleted node's code as the higher classification code,
		// within the same tenant and product information code.
		ClassificationDetailOrder cdo = new ClassificationDetailOrder();
		cdo.setTntInstId(parameter.getTntInstId());
		cdo.setPdInfoDscd(parameter.getPdInfoDscd());		
		cdo.setHigherClassificationCode(parameter.getClassificationCode());		
		List<ClassificationDetail> arrayCd = classificationDetailRepository.queryClassificationDetailList(cdo);

		LOGGER.debug("하위분류 Levle번호 update $$ {}",parameter);
		// Only direct children are re-parented, to the deleted node's own parent; deeper
		// descendants keep their parents and only have their level lowered. Example: deleting B at
		// level 2 under A, with child C at level 3 and grandchild D at level 4, leaves C under A
		// at level 2 and D under C at level 3.
		if(arrayCd.isEmpty() == false){
			for(ClassificationDetail entry:arrayCd){
				LOGGER.debug("entry  $$ {}",entry.getClassificationCode());
				entry.setHigherClassificationCode(cd.getHigherClassificationCode());
				// The requester's modifier and project id are stamped on each child and carried
				// down through the recursion.
				entry.setLastModifier(parameter.getLastModifier());
				entry.setProjectId(parameter.getProjectId());
				_updateLevelNumber(entry);
			}
		}
		
		
		// Relations are listed by tenant, product information code, structure distinction code and
		// the deleted code, then each one is deleted by its own key including its apply start
		// date, so each listed apply period of a relation is removed separately.
		ClassificationInformationRelationOrder cfro = new ClassificationInformationRelationOrder();
		cfro.setTntInstId(parameter.getTntInstId());
		cfro.setPdInfoDscd(parameter.getPdInfoDscd());
		cfro.setClassificationStructureDistinctionCode(parameter.getClassificationStructureDistinctionCode());
		cfro.setClassificationCode(parameter.getClassificationCode());
		List<ClassificationInformationRelation> ciArray = classificationInformationRelationRepository.queryClassificationInformationRelationList(cfro);
		
		
		
		if(ciArray.isEmpty() == false){
			for(ClassificationInformationRelation entry:ciArray){
				ClassificationInformationRelationOrder deleteIn = new ClassificationInformationRelationOrder();
				deleteIn.setTntInstId(entry.getTntInstId());
				deleteIn.setPdInfoDscd(entry.getPdInfoDscd());
				deleteIn.setPdInformationCode(entry.getPdInformationCode());
				deleteIn.setClassificationStructureDistinctionCode(entry.getClassificationStructureDistinctionCode());
				deleteIn.setClassificationCode(entry.getClassificationCode());				
				deleteIn.setApplyStartDate(entry.getApplyStartDate());				
				deleteIn.setLastModifier(parameter.getLastModifier());
				deleteIn.setProjectId(parameter.getProjectId());
				classificationInformationRelationRepository.deleteClassificationInformationRelation(deleteIn);
			}
		}

		// The node itself is deleted last, after its children no longer point to it and its
		// relations are gone.
		return classificationDetailRepository.deleteClassificationDetail(parameter);
	}

	/**
	 * Lowers the given node's level number by one and saves it, then repeats this depth-first for
	 * each node whose higher classification code equals this node's code, copying modifier and
	 * project id down; recursion stops at a node with no children.
	 */
	private void _updateLevelNumber(ClassificationDetail in){
		final int before = in.getLevelNumber();
		in.setLevelNumber( in.getLevelNumber()-1 );
		LOGGER.debug("update {} lvlNumber  $$ {} to {}", in.getClassificationCode() , before, in.getLevelNumber());
		classificationDetailRepository.updateClassificationDetail(in);
		
		ClassificationDetailOrder cdo = new ClassificationDetailOrder();
		cdo.setTntInstId(in.getTntInstId());
		cdo.setPdInfoDscd(in.getPdInfoDscd());
		cdo.setHigherClassificationCode(in.getClassificationCode());
		List<ClassificationDetail> arrayCd = classificationDetailRepository.queryClassificationDetailList(cdo);
		if(arrayCd.isEmpty()){
			return ;
		}
		
		for(ClassificationDetail c:arrayCd){
			c.setLastModifier(in.getLastModifier());
			c.setProjectId(in.getProjectId());
			_updateLevelNumber(c);
		}
	}
	
	public void setClassificationDetailRepository(ClassificationDetailRepository classificationDetailRepository) {
		this.classificationDetailRepository = classificationDetailRepository;
	}
	public void setClassificationInformationRelationRepository(ClassificationInformationRelationRepository classificationInformationRelationRepository) {
		this.classificationInformationRelationRepository = classificationInformationRelationRepository;
	}
}
