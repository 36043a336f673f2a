/*
 * Lists classification nodes for one of two uses, chosen by whether the order carries a structure
 * type code. Without one it browses a single tree level: top-level nodes when no higher code is
 * given, otherwise the level just below the given one. With one it searches: the order is queried
 * as given, and only leaf nodes whose structure's latest master has that type are kept, each with
 * a dotted path from its structure code down to itself. Every returned row is converted to an
 * order and flagged as related and as bottom, which costs extra repository queries per row, more
 * in search mode.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.classification;

import com.galralia.pf.prodcore.common.service.facade.model.classification.ClassificationDetail;
import com.galralia.pf.prodcore.common.service.facade.model.classification.ClassificationInformationRelation;
import com.galralia.pf.prodcore.common.service.facade.model.classification.ClassificationMaster;
import com.galralia.pf.prodcore.common.service.facade.order.classification.ClassificationDetailOrder;
import com.galralia.pf.prodcore.common.service.facade.order.classification.ClassificationInformationRelationOrder;
import com.galralia.pf.prodcore.common.service.facade.order.classification.ClassificationMasterOrder;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.convertor.classification.ClassificationCoreConverter;
import com.galralia.pf.prodcore.core.service.repository.classification.ClassificationDetailRepository;
import com.galralia.pf.prodcore.core.service.repository.classification.ClassificationInformationRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.classification.ClassificationMasterRepository;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;

public class ClassificationDetailQueryListManager extends ProdcoreQueryManager<ClassificationDetailOrder, List<ClassificationDetailOrder>> {
	@Autowired
	private ClassificationMasterRepository classificationMasterRepository;
	@Autowired
	private ClassificationDetailRepository classificationDetailRepository;
	@Autowired
	private ClassificationInformationRelationRepository classificationInformationRelationRepository; 
	
	@Override
	protected void check(ClassificationDetailOrder parameter) {
	}
 
	@Override
	protected List<ClassificationDetailOrder> query(  ClassificationDetailOrder param) {
		List<ClassificationDetailOrder> outList= new ArrayList<>();
		List<ClassificationDetail> classificationDetailList= new ArrayList<>();
		
		// Browse mode overwrites the level number on param itself, so the caller sees the changed
		// value afterwards.
		if (StringUtils.isEmpty(param.getClassificationStructureTypeCode())) {
			if(StringUtils.isEmpty(param.getHigherClassificationCode())){
				param.setLevelNumber(1);
				classificationDetailList = classificationDetailRepository.queryClassificationDetailList(param);
				
			}else{
				// The caller passes the level of the parent being expanded; for example a parent
				// at level 2 makes the query fetch level 3 nodes under that higher code.
				param.setLevelNumber(param.getLevelNumber()+1);		
				classificationDetailList = classificationDetailRepository.queryClassificationDetailList(param);
				
			}
		}else{
			classificationDetailList = classificationDetailRepository.queryClassificationDetailList(param);
		}
		
		// An empty or null result yields an empty list, not null.
		if (CollectionUtils.isEmpty(classificationDetailList)) {
			return outList;
		}	
		
		for(ClassificationDetail classificationDetail:classificationDetailList){

			// Computed before the mode test because browse rows report it too; path stays null in
			// browse mode.
			final boolean isBottom = _isBottom(classificationDetail);
			String path = null;
			
			// 검색 시
			if(StringUtils.isNotEmpty(param.getClassificationStructureTypeCode())){
				// 중간단계분류는 제외.
				if(isBottom==false){
					continue;
				}
				
				// 분류구조Type과 맞는지.
				ClassificationMasterOrder in = new ClassificationMasterOrder();
				in.setTntInstId(param.getTntInstId());
				in.setPdInfoDscd(param.getPdInfoDscd());
				in.setClassificationStructureDistinctionCode(classificationDetail.getClassificationStructureDistinctionCode());
				// A node is dropped when its structure has no master or when the latest master's
				// type differs from the requested one.
				ClassificationMaster out = classificationMasterRepository.queryLastClassificationMaster(in);
				if (out != null) {
					if(StringUtils.equals(out.getClassificationStructureTypeCode(), param.getClassificationStructureTypeCode()) == false){
						continue;
					}
				}else{
					continue;
				}
				
				// 분류체계Path
				path = _getFullPathRecursive(classificationDetail);
				// A null path means some ancestor could not be loaded, and the row is left out
				// rather than shown with a partial path.
				if(path == null){
					// path를 가져올 수 없으면 뺌.
					continue;
				}
			}
			
			ClassificationDetailOrder out = ClassificationCoreConverter.convertClassificationDetailToClassificationDetailOrder(classificationDetail);
			out.setRelated(_isRelated(classificationDetail));
			out.setPath(path);
			out.setBottom(isBottom);
			outList.add(out);
		}
		
		
		
		return outList;
	}
	
	/**
	 * True when at least one information relation is attached to this node's code within its
	 * structure, false when the list is empty or null.
	 */
	private Boolean _isRelated(ClassificationDetail in){
		ClassificationInformationRelationOrder inOrder = new ClassificationInformationRelationOrder();
		inOrder.setTntInstId(in.getTntInstId());
		inOrder.setPdInfoDscd(in.getPdInfoDscd());
		inOrder.setClassificationStructureDistinctionCode(in.getClassificationStructureDistinctionCode());
		inOrder.setClassificationCode(in.getClassificationCode());
		
		List<ClassificationInformationRelation> outList=classificationInformationRelationRepository.queryClassificationInformationRelationList(inOrder);
		
		if(CollectionUtils.isEmpty(outList)){
			return false;
		}		
		return true;
	}
	
	/**
	 * A node is a leaf when no node in the same structure names it as its higher classification
	 * code.
	 */
	private Boolean _isBottom(ClassificationDetail in){
		final ClassificationDetailOrder inOrder =  new ClassificationDetailOrder();
		inOrder.setTntInstId(in.getTntInstId());
		inOrder.setPdInfoDscd(in.getPdInfoDscd());
		inOrder.setClassificationStructureDistinctionCode(in.getClassificationStructureDistinctionCode());
		inOrder.setHigherClassificationCode(in.getClassificationCode());
		
		List<ClassificationDetail> outList = classificationDetailRepository.queryClassificationDetailList(inOrder);
		
		if(CollectionUtils.isEmpty(outList)){
			return true;
		}
		
		return false;
	}
	
	// Path만들기 재귀함수
	private String _getFullPathRecursive(ClassificationDetail classificationDetail){
		// Builds the path by walking up through the latest detail of each parent code until level
		// 1, where the structure distinction code of the latest master is prefixed. Example: D
		// under C under B at level 1, in structure S, gives S.B, then S.B.C, then S.B.C.D. A null
		// node anywhere on the way ends the walk with null.
		if(classificationDetail == null){
			// if null,하위로 내려가면 안됨.
			return null;
		}
		
   		if(classificationDetail.getLevelNumber()==1){
   			// 1레벨은 분류체계구분코드 붙임.
   			final ClassificationMasterOrder in = new ClassificationMasterOrder();
   			in.setTntInstId(classificationDetail.getTntInstId());
   			in.setPdInfoDscd(classificationDetail.getPdInfoDscd());
   			in.setClassificationStructureDistinctionCode(classificationDetail.getClassificationStructureDistinctionCode());
   			ClassificationMaster masterOut = classificationMasterRepository.queryLastClassificationMaster(in);
   			
   			return masterOut.getClassificationStructureDistinctionCode()+"."+classificationDetail.getClassificationCode();
   		}
   		
		final ClassificationDetailOrder inOrder =  new ClassificationDetailOrder();
		inOrder.setTntInstId(classificationDetail.getTntInstId());
		inOrder.setPdInfoDscd(classificationDetail.getPdInfoDscd());
		inOrder.setClassificationStructureDistinctionCode(classificationDetail.getClassificationStructureDistinctionCode());
 	    // The parent is looked up by putting this node's higher code into the classification code
 	    // field, within the same structure.
 	    inOrder.setClassificationCode(classificationDetail.getHigherClassificationCode());
    	ClassificationDetail out = classificationDetailRepository.queryLastClassificationDetail(inOrder);
		
    	String path = _getFullPathRecursive(out);
    	if(path == null){
    		return null;	//재귀호출시에 null으로 return되면, return해줘야함.
    	}
    	return path+"."+classificationDetail.getClassificationCode();
	}	

	public void setClassificationDetailRepository(ClassificationDetailRepository classificationDetailRepository) {
		this.classificationDetailRepository = classificationDetailRepository;
	}
	public void setClassificationInformationRelationRepository(ClassificationInformationRelationRepository classificationInformationRelationRepository) {
		this.classificationInformationRelationRepository = classificationInformationRelationRepository;
	}

	public void setClassificationMasterRepository(ClassificationMasterRepository classificationMasterRepository) {
		this.classificationMasterRepository = classificationMasterRepository;
	}	
}
