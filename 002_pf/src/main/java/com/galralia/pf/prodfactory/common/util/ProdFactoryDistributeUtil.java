/*
 * Converts publish data between DistributeVO with its ProductInfoRecord array and
 * DistributeChangeHistroyInfoForSystem with its ProductInfoChangeRecord list. The outgoing
 * conversion copies the header fields and every change record in order. The incoming one copies
 * them back, derives a state code from the success flag and target environment, and gives every
 * record the enclosing VO's publish id. Both methods build new objects from their input and keep
 * no state between calls, so they can be called in any order.
 */
package com.galralia.pf.prodfactory.common.util;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.enums.PublishStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.SystemEnvironmentDscdEnum;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.DistributeChangeHistroyInfoForSystem;
import com.galralia.pf.prodcore.core.model.system.ProductInfoChangeRecord;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.publish.DistributeStateVO;
import com.galralia.pf.prodwsvc.model.DistributeVO;
import com.galralia.pf.prodwsvc.model.ProductInfoRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布信息相关的工具型类，用于存放一些独立的解耦的静态方法
 */
public class ProdFactoryDistributeUtil {

    /**
     * 遍历器中的ProductInfoChangeRecord
     * 转换成出参版本DistributeVO
     */
    public static DistributeVO convertProductInfoChangeRecord2DistributeVO(DistributeChangeHistroyInfoForSystem distributeChangeHistroyInfo) {
        // Header fields are renamed on the way: system code becomes target system code, distribute
        // id becomes publish id and system environment becomes target environment.
        DistributeVO distributeVO = new DistributeVO();
        distributeVO.setTntInstId(distributeChangeHistroyInfo.getTntInstId());
        distributeVO.setTargetSystemCode(distributeChangeHistroyInfo.getSystemCode());
        distributeVO.setPublishId(distributeChangeHistroyInfo.getDistributeId());
        distributeVO.setProjectId(distributeChangeHistroyInfo.getProjectId());
        distributeVO.setSequenceNumber(distributeChangeHistroyInfo.getSequenceNumber());
        distributeVO.setTargetSystemEnvrnmntDscd(distributeChangeHistroyInfo.getSystemEnvironmentDscd());
        distributeVO.setDistributeInterfaceId(distributeChangeHistroyInfo.getDistributeInterfaceId());
        distributeVO.setDistributeCheckInterfaceId(distributeChangeHistroyInfo.getDistributeCheckInterfaceId());
        // The source list is read directly with no null check, so the history info must carry a
        // list, which may be empty.
        List<ProductInfoChangeRecord> productInfoChangeRecordList =
                distributeChangeHistroyInfo.getPublishChangeHistoryInfoList();
        // The array has exactly as many slots as the list and slot i holds the copy of element i;
        // an empty list gives an empty array.
        ProductInfoRecord[] productInfoRecordList = new ProductInfoRecord[productInfoChangeRecordList.size()];
        for (int i = 0; i < productInfoChangeRecordList.size(); i++) {
            ProductInfoRecord productInfoRecord = new ProductInfoRecord();
            ProductInfoChangeRecord productInfoChangeRecord = productInfoChangeRecordList.get(i);
            productInfoRecord.setTntInstId(productInfoChangeRecord.getTntInstId());
            productInfoRecord.setPublishId(productInfoChangeRecord.getPublishId());
            // processState is not copied in this direction, although the reverse conversion
            // carries it.
            productInfoRecord.setSequenceNumber(productInfoChangeRecord.getSequenceNumber());
            productInfoRecord.setChangeType(productInfoChangeRecord.getChangeType());
            productInfoRecord.setTargetTableName(productInfoChangeRecord.getTargetTableName());
            productInfoRecord.setTargetTableKey(productInfoChangeRecord.getTargetTableKey());
            productInfoRecord.setDataContent(productInfoChangeRecord.getDataContent());
            productInfoRecordList[i] = productInfoRecord;
        }
        distributeVO.setProductInfoRecordList(productInfoRecordList);
        return distributeVO;
    }

    /**
     * 出参版本DistributeStateVO装配成
     * 入参版本DistributeChangeHistroyInfoForSystem
     */
    public static DistributeChangeHistroyInfoForSystem convertDistributeStateVO2DistributeChangeHistroyInfoForSystem
            (DistributeStateVO distributeStateVO) {
        // Everything except the industry code comes from the nested DistributeVO, which must be
        // present because its getters are called directly.
        DistributeChangeHistroyInfoForSystem distributeChangeHistroyInfoForSystem =
                new DistributeChangeHistroyInfoForSystem();
        DistributeVO distributeVO = distributeStateVO.getDistributeVO();
        distributeChangeHistroyInfoForSystem.setTntInstId(distributeVO.getTntInstId());
        distributeChangeHistroyInfoForSystem.setIndustryDistinctionCode(distributeStateVO.getIndustryDistinctionCode());
        distributeChangeHistroyInfoForSystem.setDistributeId(distributeVO.getPublishId());
        distributeChangeHistroyInfoForSystem.setProjectId(distributeVO.getProjectId());
        distributeChangeHistroyInfoForSystem.setSystemCode(distributeVO.getTargetSystemCode());
        distributeChangeHistroyInfoForSystem.setSequenceNumber(distributeVO.getSequenceNumber());
        distributeChangeHistroyInfoForSystem.setSystemEnvironmentDscd(distributeVO.getTargetSystemEnvrnmntDscd());
        distributeChangeHistroyInfoForSystem.setDistributeInterfaceId(distributeVO.getDistributeInterfaceId());
        distributeChangeHistroyInfoForSystem.setDistributeCheckInterfaceId(distributeVO.getDistributeCheckInterfaceId());
        // The target system code is also recorded as the last modifier.
        distributeChangeHistroyInfoForSystem.setLastModifier(distributeVO.getTargetSystemCode());
        // The state comes from success and environment together: a successful PRODUCT target gets
        // SUCCESS_PRODUCT, a failed TEST target gets FAIL_TEST, and likewise for P_PRODUCT. An
        // environment matching none of the three leaves the state unset.
        if (distributeVO.isSucess()) {
            if (StringUtil.equals(distributeVO.getTargetSystemEnvrnmntDscd(),
                    SystemEnvironmentDscdEnum.TEST.getCode())) {
                distributeChangeHistroyInfoForSystem.setDistributeStateDscd(PublishStatusEnum.SUCCESS_TEST.getCode());
            } else if (StringUtil.equals(distributeVO.getTargetSystemEnvrnmntDscd(),
                    SystemEnvironmentDscdEnum.P_PRODUCT.getCode())) {
                distributeChangeHistroyInfoForSystem.setDistributeStateDscd(PublishStatusEnum.SUCCESS_P_PRODUCT
                        .getCode());
            } else if (StringUtil.equals(distributeVO.getTargetSystemEnvrnmntDscd(),
                    SystemEnvironmentDscdEnum.PRODUCT.getCode())) {
                distributeChangeHistroyInfoForSystem.setDistributeStateDscd(PublishStatusEnum.SUCCESS_PRODUCT
                        .getCode());
            }
        } else {
            if (StringUtil.equals(distributeVO.getTargetSystemEnvrnmntDscd(),
                    SystemEnvironmentDscdEnum.TEST.getCode())) {
                distributeChangeHistroyInfoForSystem.setDistributeStateDscd(PublishStatusEnum.FAIL_TEST.getCode());
            } else if (StringUtil.equals(distributeVO.getTargetSystemEnvrnmntDscd(),
                            SystemEnvironmentDscdEnum.P_PRODUCT.getCode())) {
                distributeChangeHistroyInfoForSystem.setDistributeStateDscd(PublishStatusEnum.FAIL_P_PRODUCT.getCode());
            } else if (StringUtil.equals(distributeVO.getTargetSystemEnvrnmntDscd(),
                            SystemEnvironmentDscdEnum.PRODUCT.getCode())) {
                distributeChangeHistroyInfoForSystem.setDistributeStateDscd(PublishStatusEnum.FAIL_PRODUCT.getCode());
            }
        }
        // An empty record array yields an empty list, while records keep their array order.
        ProductInfoRecord[] productInfoRecordList = distributeVO.getProductInfoRecordList();
        List<ProductInfoChangeRecord> productInfoChangeRecordList = new ArrayList<>();
        for (int i = 0; i < productInfoRecordList.length; i++) {
            ProductInfoRecord productInfoRecord = productInfoRecordList[i];
            ProductInfoChangeRecord productInfoChangeRecord = new ProductInfoChangeRecord();
            productInfoChangeRecord.setTntInstId(productInfoRecord.getTntInstId());
            // The enclosing VO's publish id replaces each record's own, so all converted records
            // share one publish id.
            productInfoChangeRecord.setPublishId(distributeVO.getPublishId());
            productInfoChangeRecord.setSequenceNumber(productInfoRecord.getSequenceNumber());
            productInfoChangeRecord.setChangeType(productInfoRecord.getChangeType());
            productInfoChangeRecord.setTargetTableName(productInfoRecord.getTargetTableName());
            productInfoChangeRecord.setTargetTableKey(productInfoRecord.getTargetTableKey());
            productInfoChangeRecord.setDataContent(productInfoRecord.getDataContent());
            productInfoChangeRecord.setProcessState(productInfoRecord.getProcessState());
            productInfoChangeRecordList.add(productInfoChangeRecord);
        }
        // The new list is set as a whole, replacing whatever list the fresh object held.
        distributeChangeHistroyInfoForSystem.setPublishChangeHistoryInfoList(productInfoChangeRecordList);
        return distributeChangeHistroyInfoForSystem;
    }

}
