/*
 * Applies a batch of product relation configuration changes, one master item at a time, according
 * to each item's process code. D deletes the master and its details. U validates the item, updates
 * the master, then applies C, U or D to each of its fields. C validates the item, rejects a
 * duplicate relation type, creates the master and creates its C-flagged fields. Items with any
 * other code are validated but otherwise ignored. The Boolean returned is the outcome of the last
 * repository call made.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.common.relation;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.common.relation.PdRelationConfigurationField;
import com.galralia.pf.prodcore.common.service.facade.model.common.relation.PdRelationConfigurationItem;
import com.galralia.pf.prodcore.common.service.facade.model.common.relation.PdRelationConfigurationWrap;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.common.util.SafeListUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.common.relation.PdRelationConfigurationDetailRepository;
import com.galralia.pf.prodcore.core.service.repository.common.relation.PdRelationConfigurationMasterRepository;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * <pre>
 * 설 명 : 상품 연결 관리 저장
 * </pre>
 * 
 */
public class PdRelationConfigurationSaveManager extends ProdcoreHandleManager<PdRelationConfigurationWrap, Boolean> {
  /**
   * Shared business-service logger, used here only to debug-print the field list of updated items.
   */
  protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
	
	@Autowired
	private PdRelationConfigurationMasterRepository pdRelationConfigurationMasterRepository;
	
	@Autowired
	private PdRelationConfigurationDetailRepository pdRelationConfigurationDetailRepository;

	/**
	 * No upfront validation is done. Checks run per item inside handle, so when a later item
	 * throws, the repository calls for earlier items have already been issued.
	 */
	@Override
	protected void check(PdRelationConfigurationWrap parameter, ProductOperationContext context) {
	}

	
	@Override
	protected Boolean handle(PdRelationConfigurationWrap parameter, ProductOperationContext context) {
		// Stays false when the item list is null or empty, because then no repository call runs.
		boolean result = false;
		
		if(!CollectionUtils.isEmpty(parameter.getVoList())) {
			for(PdRelationConfigurationItem item : parameter.getVoList()) {
				// Deletion skips the mandatory and format checks. The master is deleted first,
				// then the details, both keyed by the item.
				if("D".equals(item.getProcess())) {
					result = pdRelationConfigurationMasterRepository.deletePdRelationConfigurationMaster(item); 
					result = pdRelationConfigurationDetailRepository.deletePdRelationConfigurationDetail(item);
				} else {
					// Runs before _validateInput, which calls getRelTpCd() directly and relies on
					// this check having already rejected a null or empty code.
					_checkMandatoryInput(item);
					_validateInput(item);
					if("U".equals(item.getProcess())) {
						result = pdRelationConfigurationMasterRepository.updatePdRelationConfigurationMaster(item);
						LOGGER.debug("FieldList"+item.getFieldList());
						if(!CollectionUtils.isEmpty(item.getFieldList())) {
							for(PdRelationConfigurationField field : item.getFieldList()) {
								// A field whose process code is none of D, U or C is left
								// untouched.
								if("D".equals(field.getProcess())) {
									result = pdRelationConfigurationDetailRepository.deletePdRelationConfigurationDetail(field);
								} else if("U".equals(field.getProcess())) {
									result = pdRelationConfigurationDetailRepository.updatePdRelationConfigurationDetail(field);
								}	else if("C".equals(field.getProcess())) {
									result = _createPdRelationConfigurationDetail(field);										
								}							
							}
						}
					} else if("C".equals(item.getProcess())) {
						
						// 동일한 관계유형코드가 존재하면 INSERT시 오류 발생
						PdRelationConfigurationItem dupCheck = 
								pdRelationConfigurationMasterRepository.queryPdRelationConfigurationMaster(item);
						if(dupCheck != null) {
							throw new ProdcoreException(
									ErrorCodeEnum.DUPLICATE_RELATION_TYPE);
						}
						result = pdRelationConfigurationMasterRepository.createPdRelationConfigurationMaster(item);
						// Only fields marked C are inserted for a new master. _checkMandatoryInput
						// has already required a non-empty field list in which every entry has
						// both field and field name.
						if(!CollectionUtils.isEmpty(item.getFieldList())) {
							for(PdRelationConfigurationField field : item.getFieldList()) {
								if("C".equals(field.getProcess())) {
									result = _createPdRelationConfigurationDetail(field);										
								}							
							}
						}
					}
				}
			}
		}

		return result;
	}
	
	/**
	 * <pre>
	 * 설    명 : 상품 연결 관리 디테일 테이블 INSERT
	 * </pre>
	 * 
	 * @param field 상품 연결 관리 디테일 field
	 * @return 등록 결과
	 */
	private boolean _createPdRelationConfigurationDetail(PdRelationConfigurationField field) {
		// 동일한 필드명이 존재하면 INSERT시 오류 발생
		PdRelationConfigurationField dupCheck = 
				pdRelationConfigurationDetailRepository.queryPdRelationConfigurationDetail(field);
		// Any existing detail found with the field as the key rejects the insert with DUP_FIELD.
		if(dupCheck != null) {
			throw new ProdcoreException(ErrorCodeEnum.DUP_FIELD);
		}
		
		return pdRelationConfigurationDetailRepository.createPdRelationConfigurationDetail(field);
	}
	
	/**
	 * <pre>
	 * 설 명 : 상품 연결 관리 마스터 레파지토리 셋터
	 * </pre>
	 *
	 * @param pdRelationConfigurationMasterRepository
	 */
	public void setPdRelationConfigurationMasterRepository(
			PdRelationConfigurationMasterRepository pdRelationConfigurationMasterRepository) {
		this.pdRelationConfigurationMasterRepository = pdRelationConfigurationMasterRepository;
	}
	
	
	/**
	 * <pre>
	 * 설 명 : 공통 필드 체크
	 * </pre>
	 * @param in 상품 연결 관리 항목
	 */
	private void _checkMandatoryInput(PdRelationConfigurationItem in) {
		// Plain isEmpty is used, so whitespace-only values pass this check.
		if (StringUtils.isEmpty(in.getPdInfoDscd()) || StringUtils.isEmpty(in.getRelTpCd())
				|| StringUtils.isEmpty(in.getRelTpNm())) {
			throw new ProdcoreException(ErrorCodeEnum.COMMON_FIELD_EMPTY);
		}

		// Only creations must carry at least one field, and each of their fields needs both field
		// and field name. Updates may carry none.
		if ("C".equals(in.getProcess())) { 
			if (CollectionUtils.isEmpty(in.getFieldList())){
				throw new ProdcoreException(ErrorCodeEnum.NO_DETAIL_FIELD);
			}
			for(PdRelationConfigurationField field: in.getFieldList()) {
				if (StringUtils.isEmpty(field.getField()) || StringUtils.isEmpty(field.getFieldNm())) {
					throw new ProdcoreException(ErrorCodeEnum.DETAIL_FIELD_COLUMNS_EMPTY);
				}
			}
		}
	}
	
	/**
	 * <pre>
	 * 설 명 : 특수문자 및 길이 체크
	 * </pre>
	 * @param in 상품 연결 관리 항목
	 */
	private void _validateInput(PdRelationConfigurationItem in) {
		// The character class is negated and matches() needs the whole string to fit, so any
		// listed symbol anywhere fails. Letters, digits, spaces and an empty string pass.
		final String regex = "[^\\{\\}\\[\\]\\/?.,;:|\\(\\)*~`!^\\-_+<>@\\#$%&\\\\\\=\\'\\\"]*";
		if(!in.getRelTpCd().matches(regex)) {
			throw new ProdcoreException(ErrorCodeEnum.SPECIAL_CHARACTER_NOT_ALLOWED);
		}
		// Runs after the symbol check, so a long code that also contains a symbol reports the
		// special-character error. For example, "AB1" passes and "AB12" is too long.
		if(in.getRelTpCd().length() > 3) {
			throw new ProdcoreException(ErrorCodeEnum.INPUT_TOO_LONG);
		}
		
		// Only field names are checked, not field codes. A null list or a null name is skipped.
		for(PdRelationConfigurationField field: SafeListUtils.emptyIfNull(in.getFieldList())) {
			if(field.getFieldNm() != null && !field.getFieldNm().matches(regex)) {
				throw new ProdcoreException(ErrorCodeEnum.SPECIAL_CHARACTER_NOT_ALLOWED);
			}
		}
		
	}

}
