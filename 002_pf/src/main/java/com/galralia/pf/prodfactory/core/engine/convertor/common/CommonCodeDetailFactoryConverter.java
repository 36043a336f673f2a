/*
 * Converts common code detail records, the instance entries of a code domain, between view objects
 * and the service model, renaming fields between the long VO names and the short model names.
 * Single records and lists map one to one. The wrapper conversion builds one model per listed VO
 * under the domain code, tenant, modifier and modification time of the wrapper.
 */
package com.galralia.pf.prodfactory.core.engine.convertor.common;

import com.galralia.pf.prodcore.common.service.facade.model.common.code.CommonCodeDetail;
import com.galralia.pf.prodcore.common.service.facade.model.common.code.CommonCodeDetailWrap;
import com.galralia.pf.prodfactory.common.util.CommonFactoryArguments;
import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodfactory.core.model.prodconfig.common.code.CommonCodeDetailVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.common.code.CommonCodeDetailWrapVO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class CommonCodeDetailFactoryConverter {

	
	public static CommonCodeDetail convertCommonCodeDetailVOToCommonCodeDetail(CommonCodeDetailVO source) {
		// A null source returns null. Common arguments are copied first, then the renamed detail
		// fields.
		CommonCodeDetail target = null;
		if (null != source) {
			target = new CommonCodeDetail();
			CommonFactoryArguments.setCommonArguments(target, source);
			target.setDmnCd(source.getDomainCode());
			target.setInstncCd(source.getInstanceCode());
			target.setInstncCdNm(source.getInstanceName());
			target.setInstncCdCntnt(source.getInstanceContent());
			target.setInqrySeq(source.getInquirySequence());
			target.setActvYn(source.getActiveYn());
            target.setMotherTntInstId(source.getMotherTntInstId());
			target.setIsMotherData(source.getIsMotherData());
			target.setInqrySeqSort(source.isInqrySeqSort());
		}
		return target;
	}
	
	public static CommonCodeDetailVO convertCommonCodeDetailToCommonCodeDetailVO(CommonCodeDetail source) {		
		// Maps the fields above back to their VO names; the inquiry-sequence sort flag is not
		// carried into the VO.
		CommonCodeDetailVO target = null;
		if (null != source) {
			target = new CommonCodeDetailVO();
			CommonFactoryArguments.setCommonArguments(target, source);
			target.setDomainCode(source.getDmnCd());
			target.setInstanceCode(source.getInstncCd());
			target.setInstanceName(source.getInstncCdNm());
			target.setInstanceContent(source.getInstncCdCntnt());
			target.setInquirySequence(source.getInqrySeq());
			target.setActiveYn(source.getActvYn());
			target.setMotherTntInstId(source.getMotherTntInstId());
			target.setIsMotherData(source.getIsMotherData());
		}
		return target;
	}
	
	public static List<CommonCodeDetailVO> convertCommonCodeDetailListToCommonCodeDetailVOList(List<CommonCodeDetail> source) {
		// A null or empty list gives an empty list; a null element gives a null entry.
		List<CommonCodeDetailVO> targetList = new ArrayList<CommonCodeDetailVO>();
		if (!CollectionUtils.isEmpty(source)) {
			for (CommonCodeDetail commonCodeDetail : source) {
				targetList.add(convertCommonCodeDetailToCommonCodeDetailVO(commonCodeDetail));
			}
		}
		return targetList;
	}

	public static CommonCodeDetailWrap convertCommonCodeDetailWrapVOToCommonCodeDetailWrap(CommonCodeDetailWrapVO source) {
		// The model list is allocated even for a null source but is only attached once a wrapper
		// is built, so a null source still returns null.
		CommonCodeDetailWrap target = null;
		CommonCodeDetail model = null;
		List<CommonCodeDetail> modelList = new ArrayList<CommonCodeDetail>();
		if (null != source) {
			target = new CommonCodeDetailWrap();
			target.setTntInstId(source.getTntInstId());
			target.setDmnCd(source.getDomainCode());
			// The industry code is a fixed literal here, not copied from the source.
			target.setIndustryDistinctionCode("pass");

			// The VO list must be non-null. Each pass creates a fresh model, so list entries never
			// share an instance even though the variable is reused.
			for (CommonCodeDetailVO detailVO : source.getVoList()) {
				model = new CommonCodeDetail();
				model.setTntInstId((source.getTntInstId()));
				model.setLastModifier(source.getLastModifier());
				model.setGmtLastModify(DateUtil.parseDate(source.getGmtLastModify()));
				model.setDmnCd(source.getDomainCode());

				model.setInstncCd(detailVO.getInstanceCode());
				model.setInstncCdNm(detailVO.getInstanceName());
				model.setInstncCdCntnt(detailVO.getInstanceContent());
				model.setInqrySeq(detailVO.getInquirySequence());
				model.setActvYn(detailVO.getActiveYn());
				// The process value is mapped only here, per item; the single-record converters do
				// not copy it.
				model.setProcess(detailVO.getProcess());
				modelList.add(model);
			}
			target.setModelList(modelList);
		}
		return target;
	}
}
