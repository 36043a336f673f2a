/*
 * Lists product relation configuration masters that match the given item and attaches detail
 * fields to each one. A master whose detail-existence flag is not the NO code gets its detail
 * fields loaded. Each of those fields that has a domain code then gets its domain name and content
 * from the common code master. The list returned is the one the master repository gave, with field
 * lists set in place on its items. Masters flagged NO skip the detail lookup.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.common.relation;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.model.common.code.CommonCodeMaster;
import com.galralia.pf.prodcore.common.service.facade.model.common.relation.PdRelationConfigurationField;
import com.galralia.pf.prodcore.common.service.facade.model.common.relation.PdRelationConfigurationItem;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.repository.common.CommonCodeMasterRepository;
import com.galralia.pf.prodcore.core.service.repository.common.relation.PdRelationConfigurationDetailRepository;
import com.galralia.pf.prodcore.core.service.repository.common.relation.PdRelationConfigurationMasterRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * <pre>
 * 설 명 : 상품 연결 관리 목록 조회
 * </pre>
 * 
 */
public class PdRelationConfigurationQueryListManager extends
		ProdcoreQueryManager<PdRelationConfigurationItem, List<PdRelationConfigurationItem>> {

	/**
	 * Supplies the master rows that query returns.
	 */
	@Autowired
	private PdRelationConfigurationMasterRepository pdRelationConfigurationMasterRepository;
	
	/**
	 * Loads the detail fields for masters whose detail-existence flag is not NO.
	 */
	@Autowired
	private PdRelationConfigurationDetailRepository pdRelationConfigurationDetailRepository;

	/**
	 * Used only by _setCommonCodeInfo to resolve domain codes into names and content.
	 */
	@Autowired
	private CommonCodeMasterRepository commonCodeMasterRepository;

	/**
	 * Performs no validation, so any parameter goes straight to the master query.
	 */
	@Override
	protected void check(PdRelationConfigurationItem parameter) {
	}

	@Override
	public List<PdRelationConfigurationItem> query(PdRelationConfigurationItem parameter) {
		List<PdRelationConfigurationItem> outList = pdRelationConfigurationMasterRepository.queryPdRelationConfigurationMasterList(parameter);
		
		if(!CollectionUtils.isEmpty(outList)) {
			for(PdRelationConfigurationItem item: outList) {
				// Masters flagged with the NO code keep whatever field list the master query gave
				// them.
				if(item.getDtlExstncYn().equals(ProductBooleanEnum.NO.getCode())) {
					continue;
				}
				List<PdRelationConfigurationField> fieldList = pdRelationConfigurationDetailRepository.queryPdRelationConfigurationDetailList(item);
				if(!CollectionUtils.isEmpty(fieldList)) {
					for(PdRelationConfigurationField field: fieldList) {
						// Reassigning the loop variable does not change the list. The enrichment
						// takes effect because _setCommonCodeInfo changes the same field object
						// and returns it.
						field = _setCommonCodeInfo(field);
					}
				}
				// Set for every master not flagged NO, so callers see the detail repository's
				// result as it was returned.
				item.setFieldList(fieldList);
			}
		}
		
		return outList;
	}
	
	/**
	 * <pre>
	 * 설 명 : 공통 코드 정보 조회
	 * </pre>
	 * 
	 * @return 상품 연결 관리 필드 변수
	 */
	private PdRelationConfigurationField _setCommonCodeInfo(PdRelationConfigurationField field) {
		// A null, empty or whitespace-only domain code means no code lookup, and the field comes
		// back unchanged without a repository call.
		if (StringUtil.isEmpty(field.getDmnCd()) || StringUtil.isBlank(field.getDmnCd())) {
			return field;
		}
		
		CommonCodeMaster codeIn  =  new CommonCodeMaster(); // 공통 코드 마스터 입력 변수
		
		codeIn.setTntInstId(field.getTntInstId());
		codeIn.setDomainCode(field.getDmnCd());
		// The lookup key is the field's tenant instance id plus its domain code. The name and
		// content found are copied onto the field.
		CommonCodeMaster codeOut= commonCodeMasterRepository.queryCommonCodeMaster(codeIn);
		field.setDmnNm(codeOut.getDomainName());
		field.setDmnCntnt(codeOut.getDomainContent());
		
		return field;
		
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
	 * 설 명 : 상품 연결 관리 디테일 레파지토리 셋터
	 * </pre>
	 *
	 * @param pdRelationConfigurationDetailRepository
	 */
	public void setPdRelationConfigurationDetailRepository(
			PdRelationConfigurationDetailRepository pdRelationConfigurationDetailRepository) {
		this.pdRelationConfigurationDetailRepository = pdRelationConfigurationDetailRepository;
	}

	/**
	 * <pre>
	 * 설    명 : 공통코드 마스터 레파지토리 Setter 메소드
	 * </pre>
	 * 
	 * @param commonCodeMasterRepository CommonCodeMasterRepository 공통코드 마스터 레파지토리
	 */
	public void setCommonCodeMasterRepository(CommonCodeMasterRepository commonCodeMasterRepository) {
		this.commonCodeMasterRepository = commonCodeMasterRepository;
	}

}
