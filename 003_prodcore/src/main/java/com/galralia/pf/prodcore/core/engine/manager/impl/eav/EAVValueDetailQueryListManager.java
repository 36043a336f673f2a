/*
 * Loads the attribute values attached to one object: it reads the object's master rows, fetches
 * the detail value for each, labels each value with its attribute name and stores the resulting
 * list back on the incoming wrapper. Both repositories are injected and used only inside query.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.eav;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.model.eav.EAVAttribute;
import com.galralia.pf.prodcore.common.service.facade.model.eav.EAVValue;
import com.galralia.pf.prodcore.common.service.facade.model.eav.EAVValueWrap;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.repository.eav.EAVAttributeRepository;
import com.galralia.pf.prodcore.core.service.repository.eav.EAVValueRepository;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

public class EAVValueDetailQueryListManager extends ProdcoreQueryManager<EAVValueWrap, EAVValueWrap> {
	protected static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;
	
	@Autowired
	private EAVValueRepository eAVValueRepository;
	@Autowired
	private EAVAttributeRepository eAVAttributeRepository;
	
	@Override
	protected void check(EAVValueWrap parameter) {
		
		if ( StringUtil.isBlank( parameter.getObjectId() ) ) {
			
		}
	}

	@Override
	protected EAVValueWrap query(EAVValueWrap parameter) {
		// Only objectId is set on the probe, so the master lookup is filtered by object alone.
		EAVValue queryIn = new EAVValue();
		queryIn.setObjectId(parameter.getObjectId());
        //objectId 기준으로 속성 제이터의 최신 데이터 - version 만 가져옴
        List<EAVValue> listEavValue = eAVValueRepository.queryListEAVValueMaster(queryIn);
        if(logger.isDebugEnabled()) {
            logger.debug("listEavValue :::::" + listEavValue);
        }

        if(!CollectionUtils.isEmpty(listEavValue)) {
            List<EAVValue> outputValue = new ArrayList<EAVValue>();

            /*
               1) 위의 version 을 가지고 동일 object id 및 달린 버전 데이터에 대한 속성 데이터 조회
               2) 위의 속성 기준으로 속성 명칭 설정
             */
            for(EAVValue value : listEavValue) {

                // Each master row is passed whole as the lookup key, so the detail query uses
                // whatever ids and version that row carries; rows with no detail are dropped.
                EAVValue eavValue = eAVValueRepository.queryEAVValue(value);
                if(eavValue != null) {
                    //속성 명칭 설정
                    EAVAttribute attribute = eAVAttributeRepository.queryEAVAttribute(eavValue.getAtrbtId());
                    // A missing attribute leaves the name null instead of skipping the value.
                    eavValue.setAtrbtNm(attribute != null ? attribute.getAtrbtNm() : null);
                    outputValue.add(eavValue);
                }
            }
            // The list is only replaced when at least one value was found, so an object with no
            // data gets back the wrapper with its list as the caller sent it.
            if(!CollectionUtils.isEmpty(outputValue)) {
                parameter.seteAVValueList(outputValue);
            }
        }
		return parameter;
	}

}
