/*
 * Builds the list of attributes currently attached to an object, each merged with its attribute
 * master data and its screen configuration. Relations come from the value repository by object id,
 * screen configurations come from the configuration repository using the parameter, and the
 * configurations are indexed by attribute id. Each relation that is in force now becomes one
 * output row, in relation order, filled from the relation, from the attribute looked up by id, and
 * from the matching configuration if any.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.eav;

import com.galralia.pf.prodcore.common.service.facade.enums.EAVScreenConfigWayDscdEnum;
import com.galralia.pf.prodcore.common.service.facade.model.eav.EAVAttribute;
import com.galralia.pf.prodcore.common.service.facade.model.eav.EAVObjectAttributeScreenConfig;
import com.galralia.pf.prodcore.common.service.facade.model.eav.EAVValue;
import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.repository.eav.EAVAttributeRepository;
import com.galralia.pf.prodcore.core.service.repository.eav.EAVObjectAttributeScreenConfigRepository;
import com.galralia.pf.prodcore.core.service.repository.eav.EAVValueRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 查询object当前有效的属性关联，并合并属性信息及画面配置信息
 * 未配置画面的属性，配置方式为NONE，顺序为0
 *
 */
public class EAVObjectAttributeScreenConfigQueryListManager extends
        ProdcoreQueryManager<EAVObjectAttributeScreenConfig, List<EAVObjectAttributeScreenConfig>> {

    
    @Autowired 
    private EAVValueRepository eAVValueRepository;
    @Autowired 
    private EAVObjectAttributeScreenConfigRepository eAVObjectAttributeScreenConfigRepository;
    @Autowired 
    private EAVAttributeRepository  eAVAttributeRepository;
    
    @Override
    protected void check(EAVObjectAttributeScreenConfig parameter) {
        

    }

    @Override
    protected List<EAVObjectAttributeScreenConfig> query(
            EAVObjectAttributeScreenConfig parameter) {
        // Never null: an object with no relations, or none in force now, yields an empty list.
        List<EAVObjectAttributeScreenConfig> outList =
                new ArrayList<EAVObjectAttributeScreenConfig>();
        EAVValue inVal = new EAVValue();
        inVal.setObjectId(parameter.getObjectId());
        List<EAVValue> objAtrbtRelList = this.eAVValueRepository.queryEAVEARelationList(inVal);
        List<EAVObjectAttributeScreenConfig> eavScrnConfigList =
                eAVObjectAttributeScreenConfigRepository.queryEAVObjectAttributeScreenConfigList(parameter);
        
        // Keyed by attribute id; if two configurations share an id, the later one in the list
        // wins.
        Map<String, EAVObjectAttributeScreenConfig> eavScrnConfigMap =
                new HashMap<String, EAVObjectAttributeScreenConfig>();
        
        if(CollectionUtils.isNotEmpty(eavScrnConfigList)){
            for (EAVObjectAttributeScreenConfig eavScrnConfig : eavScrnConfigList){
                eavScrnConfigMap.put(eavScrnConfig.getAtrbtId(), eavScrnConfig);
            }
        }
        if(CollectionUtils.isNotEmpty(objAtrbtRelList)){
            for(EAVValue oARel : objAtrbtRelList){
                // Relations that DateUtil does not report as available now are dropped, so each
                // row reflects only current links.
                if (!DateUtil.isInputPeriodAvailableNow(oARel.getApplyStartDate(), oARel.getApplyEndDate())) {
                    continue;
                }
                // One repository lookup per kept relation; a missing attribute does not drop the
                // row but leaves name and data type as empty strings.
                EAVAttribute attribute = eAVAttributeRepository.queryEAVAttribute(oARel.getAtrbtId());
                EAVObjectAttributeScreenConfig out = new EAVObjectAttributeScreenConfig();
                out.setObjectId(oARel.getObjectId());
                out.setAtrbtId(oARel.getAtrbtId());
                out.setAtrbtNm(attribute != null ? attribute.getAtrbtNm() : "");
                out.setDataTpDscd(attribute != null ? attribute.getDataTpDscd() : "");
                // For example, with relations for attributes A and B and a configuration only for
                // A with sequence 3, A gets its stored way code and 3 while B gets NONE and 0.
                out.setScreenConfigWayDscd(_getScreenConfigWayDscd(eavScrnConfigMap.get(oARel.getAtrbtId())));
                out.setScreenConfigSeq(_getScreenConfigSeq(eavScrnConfigMap.get(oARel.getAtrbtId())));
                // Key flag, length, decimal digits, default and nullability come from the
                // relation, not from the attribute master.
                out.setKeyYn(oARel.isKeyYn());
                out.setDataLength(oARel.getDataLength());
                out.setDecimalDigit(oARel.getDecimalDigit());
                out.setDefaultValue(oARel.getDefaultValue());
                out.setNullYn(oARel.isNullYn());
                
                outList.add(out);
            }
            
        }
        return outList;
        
    }

    /**
     * 画面配置方式区分取得
     */
    private String _getScreenConfigWayDscd(
            EAVObjectAttributeScreenConfig in) {
        // No configuration means the attribute is reported as not configured.
        if(in == null){
            return EAVScreenConfigWayDscdEnum.NONE.getCode();
        }
        // The stored code is passed through the enum lookup and its code returned, so the output
        // carries the enum's form of the code.
        return EAVScreenConfigWayDscdEnum.getByCode(in.getScreenConfigWayDscd()).getCode();
    }
    
    /**
     * 画面配置顺序取得
     */
    private int _getScreenConfigSeq(
            EAVObjectAttributeScreenConfig in) {
        // Zero is the sequence for attributes with no configuration, so all of them share the same
        // sequence value.
        if(in == null){
            return 0;
        }
        return in.getScreenConfigSeq();
    }

    /**
     * setter for eAVObjectAttributeScreenConfigRepository
     *
     * @param eAVObjectAttributeScreenConfigRepository the eAVObjectAttributeScreenConfigRepository to set
     */
    public void seteAVObjectAttributeScreenConfigRepository(
            EAVObjectAttributeScreenConfigRepository eAVObjectAttributeScreenConfigRepository) {
        this.eAVObjectAttributeScreenConfigRepository = eAVObjectAttributeScreenConfigRepository;
    }

    /**
     * setter for eAVValueRepository
     *
     * @param eAVValueRepository the eAVValueRepository to set
     */
    public void seteAVValueRepository(EAVValueRepository eAVValueRepository) {
        this.eAVValueRepository = eAVValueRepository;
    }


}
