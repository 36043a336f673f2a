/*
 * Converts publish-system data in both directions between the prodfactory VOs, which hold dates as
 * strings, and the facade models, which hold parsed dates. The VO-to-model path goes from the
 * system down to its target tables and environments through the list and element converters,
 * parsing dates with DateUtil.parseDate. The model-to-VO path mirrors it with DateUtil.formatDate.
 * The child lists have different names on each side: targetTableList and environmentList on the
 * VO, publishSystemTableList and publishEnvironmentList on the model. The list converters need a
 * non-null list, so the system-level methods check for null before calling them.
 */
package com.galralia.pf.prodfactory.core.engine.convertor.planner.publish;

import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishSystem;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishSystemEnvironment;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishSystemTable;
import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.publish.PublishSystemEnvironmentVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.publish.PublishSystemTableVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.publish.PublishSystemVO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.util.CollectionUtils;

public class PublishSystemConvertor {
	
	/**
	 * Model으로 전환(VO >>> Model)
	 * 
	 * @param vo
	 * @return
	 */
	public static PublishSystem convertBaseVOToBase(PublishSystemVO vo) {
		// vo must be non-null, because its getters are read without a check. A child list is
		// converted only when the VO has one, so a null VO list means the model's list setter is
		// never called.
		PublishSystem publishSystem = new PublishSystem();
		
		publishSystem.setCode(vo.getCode());
		publishSystem.setGmtCreate(DateUtil.parseDate(vo.getGmtCreate()));
		publishSystem.setGmtLastModify(DateUtil.parseDate(vo.getGmtLastModify()));
		publishSystem.setIndustryDistinctionCode(vo.getIndustryDistinctionCode());
		publishSystem.setLastModifier(vo.getLastModifier());
		publishSystem.setProjectId(vo.getProjectId());
		publishSystem.setTntInstId(vo.getTntInstId());
		
		publishSystem.setContent(vo.getContent());
		publishSystem.setName(vo.getName());
		publishSystem.setUserNumber(vo.getUserNumber());
		publishSystem.setUserName(vo.getUserName());
		
		if (vo.getTargetTableList() != null) {
			publishSystem.setPublishSystemTableList(convertPublishSystemTableVOListToPublishSystemTableList(vo.getTargetTableList()));
		}

		// After the children are built, the system's last modifier replaces each child's own
		// value. For example, a VO with lastModifier A whose tables were last modified by B and C
		// yields tables that are all marked A. This step has to run after conversion, because the
		// element converters first copy each child's own value. isEmpty also covers the case where
		// no list was set.
		if ( CollectionUtils.isEmpty(publishSystem.getPublishSystemTableList()) == false ) {
			for(PublishSystemTable sysTbl : publishSystem.getPublishSystemTableList()) {
				sysTbl.setLastModifier(vo.getLastModifier());
			}
		}
		
		if (vo.getEnvironmentList() != null) {
			publishSystem.setPublishEnvironmentList(convertPublishSystemEnvironmentVOListToPublishSystemEnvironmentList(vo.getEnvironmentList()));
		}
		
		if ( CollectionUtils.isEmpty(publishSystem.getPublishEnvironmentList()) == false ) {
			for(PublishSystemEnvironment sysEnv : publishSystem.getPublishEnvironmentList()) {
				sysEnv.setLastModifier(vo.getLastModifier());
			}
		}
		
		
		return publishSystem;
	}
	/**
	 * Builds one model per VO in input order, so the result has the same size as voList. A null
	 * voList fails in the loop, which is why callers test for null first. An empty one gives an
	 * empty list.
	 */
	public static List<PublishSystemTable> convertPublishSystemTableVOListToPublishSystemTableList(List<PublishSystemTableVO> voList) {
		List<PublishSystemTable> modelList = new ArrayList<>();
		
		
		for (PublishSystemTableVO vo : voList) {
			modelList.add(convertPublishSystemTableVOToPublishSystemTable(vo));
		}
		
		return modelList;
	}
	/**
	 * Copies the table fields one to one and parses the apply-window and timestamp strings into
	 * dates. When called from convertBaseVOToBase, the lastModifier copied here is later replaced
	 * by the system's value.
	 */
	public static PublishSystemTable convertPublishSystemTableVOToPublishSystemTable(PublishSystemTableVO vo) {
		PublishSystemTable model = new PublishSystemTable();
		
		model.setApplyEnd(DateUtil.parseDate(vo.getApplyEnd()));
		model.setApplyStart(DateUtil.parseDate(vo.getApplyStart()));
		model.setCode(vo.getCode());
		model.setGmtCreate(DateUtil.parseDate(vo.getGmtCreate()));
		model.setGmtLastModify(DateUtil.parseDate(vo.getGmtLastModify()));
		model.setIndustryDistinctionCode(vo.getIndustryDistinctionCode());
		model.setLastModifier(vo.getLastModifier());
		model.setProjectId(vo.getProjectId());
		model.setTableName(vo.getTableName());
		model.setTntInstId(vo.getTntInstId());
		
		return model;
	}
	/**
	 * Same shape as the table list converter: order and size are kept, and the list must not be
	 * null.
	 */
	public static List<PublishSystemEnvironment> convertPublishSystemEnvironmentVOListToPublishSystemEnvironmentList(List<PublishSystemEnvironmentVO> voList) {
		List<PublishSystemEnvironment> modelList = new ArrayList<>();
		
		for (PublishSystemEnvironmentVO vo : voList) {
			modelList.add(convertPublishSystemEnvironmentVOToPublishSystemEnvironment(vo));
		}
 		return modelList;
	}
	/**
	 * Copies every environment field and parses only the two timestamps. The set of fields matches
	 * the reverse converter below, so a round trip keeps all of them.
	 */
	public static PublishSystemEnvironment convertPublishSystemEnvironmentVOToPublishSystemEnvironment(PublishSystemEnvironmentVO vo) {
		PublishSystemEnvironment model = new PublishSystemEnvironment();
		model.setInterfcId(vo.getInterfcId());
		model.setCnfrmtnTxCd(vo.getCnfrmtnTxCd());
		model.setCode(vo.getCode());
		model.setConstrntChkInterfcId(vo.getConstrntChkInterfcId());
		model.setEnvrnmntDscd(vo.getEnvrnmntDscd());
		model.setGmtCreate(DateUtil.parseDate(vo.getGmtCreate()));
		model.setGmtLastModify(DateUtil.parseDate(vo.getGmtLastModify()));
		model.setIndustryDistinctionCode(vo.getIndustryDistinctionCode());
		model.setLastModifier(vo.getLastModifier());
		model.setProjectId(vo.getProjectId());
		model.setTntInstId(vo.getTntInstId());
		model.setUserNumber(vo.getUserNumber());
		model.setDbmsDscd(vo.getDbmsDscd());
		return model;
	}
	
	
	/**
	 * VO로 전환(Model >>> VO)
	 * @param resultObj
	 * @return
	 */
	public static PublishSystemVO convertBaseToBaseVO(PublishSystem resultObj) {
		// resultObj must be non-null. Unlike the VO-to-model direction, the system's last modifier
		// is not pushed down to the children here, so each child VO keeps the value its own model
		// carried.
		PublishSystemVO resultVO = new PublishSystemVO();

		resultVO.setCode(resultObj.getCode());
		resultVO.setGmtCreate(DateUtil.formatDate(resultObj.getGmtCreate()));
		resultVO.setGmtLastModify(DateUtil.formatDate(resultObj.getGmtLastModify()));
		resultVO.setIndustryDistinctionCode(resultObj.getIndustryDistinctionCode());
		resultVO.setLastModifier(resultObj.getLastModifier());
		resultVO.setProjectId(resultObj.getProjectId());
		resultVO.setTntInstId(resultObj.getTntInstId());
		resultVO.setUserNumber(resultObj.getUserNumber());
		resultVO.setUserName(resultObj.getUserName());
		resultVO.setContent(resultObj.getContent());
		resultVO.setName(resultObj.getName());
		
		// Only a non-null model list is converted. A null one means the VO's targetTableList or
		// environmentList setter is never called.
		if (resultObj.getPublishSystemTableList() != null ) {
			resultVO.setTargetTableList(convertPublishSystemTableListToPublishSystemTableVOList(resultObj.getPublishSystemTableList()));
		}
		
		if (resultObj.getPublishEnvironmentList() != null ) {
			resultVO.setEnvironmentList(convertPublishSystemEnvironmentListToPublishSystemEnvironmentVOList(resultObj.getPublishEnvironmentList()));
		}
		
		return resultVO;
	}
	/**
	 * Mirrors the VO-to-model list converter: one VO per model, in the same order. inList must not
	 * be null.
	 */
	public static List<PublishSystemTableVO> convertPublishSystemTableListToPublishSystemTableVOList(List<PublishSystemTable> inList) {
		List<PublishSystemTableVO> voList = new ArrayList<>();

		for (PublishSystemTable model : inList) {
			voList.add(convertPublishSystemTableToPublishSystemTableVO(model));
		}
		return voList;
	}
	/**
	 * Turns dates back into strings with DateUtil.formatDate, reversing the parse used on the way
	 * in.
	 */
	public static PublishSystemTableVO convertPublishSystemTableToPublishSystemTableVO(PublishSystemTable model) {
		PublishSystemTableVO vo = new PublishSystemTableVO();
		
		vo.setApplyEnd(DateUtil.formatDate(model.getApplyEnd()));
		vo.setApplyStart(DateUtil.formatDate(model.getApplyStart()));
		vo.setCode(model.getCode());
		vo.setGmtCreate(DateUtil.formatDate(model.getGmtCreate()));
		vo.setGmtLastModify(DateUtil.formatDate(model.getGmtLastModify()));
		vo.setIndustryDistinctionCode(model.getIndustryDistinctionCode());
		vo.setLastModifier(model.getLastModifier());
		vo.setProjectId(model.getProjectId());
		vo.setTableName(model.getTableName());
		vo.setTntInstId(model.getTntInstId());
		
		return vo;
	}
	public static List<PublishSystemEnvironmentVO> convertPublishSystemEnvironmentListToPublishSystemEnvironmentVOList(List<PublishSystemEnvironment> modelList) {
		List<PublishSystemEnvironmentVO> voList = new ArrayList<>();
		for (PublishSystemEnvironment model : modelList) {
			voList.add(convertPublishSystemEnvironmentToPublishSystemEnvironmentVO(model));
		}
		return voList;
	}
	public static PublishSystemEnvironmentVO convertPublishSystemEnvironmentToPublishSystemEnvironmentVO(PublishSystemEnvironment model) {
		PublishSystemEnvironmentVO vo = new PublishSystemEnvironmentVO();
		
		vo.setCode(model.getCode());
		vo.setEnvrnmntDscd(model.getEnvrnmntDscd());
		vo.setConstrntChkInterfcId(model.getConstrntChkInterfcId());
		vo.setInterfcId(model.getInterfcId());
		vo.setCnfrmtnTxCd(model.getCnfrmtnTxCd());
		vo.setGmtCreate(DateUtil.formatDate(model.getGmtCreate()));
		vo.setGmtLastModify(DateUtil.formatDate(model.getGmtLastModify()));
		vo.setIndustryDistinctionCode(model.getIndustryDistinctionCode());
		vo.setLastModifier(model.getLastModifier());
		vo.setProjectId(model.getProjectId());
		vo.setTntInstId(model.getTntInstId());
		vo.setUserNumber(model.getUserNumber());
		vo.setDbmsDscd(model.getDbmsDscd());
		
		return vo;
	}
	
	/**
	 * Maps each system through convertBaseToBaseVO, so every entry also gets its tables and
	 * environments converted. The list itself must be non-null.
	 */
	public static List<PublishSystemVO> convertBaseListToBaseVOList(List<PublishSystem> resultObj) {
		List<PublishSystemVO> voList = new ArrayList<>();
		for (PublishSystem result : resultObj) {
			voList.add(convertBaseToBaseVO(result));
		}
		return voList;
	}


}
