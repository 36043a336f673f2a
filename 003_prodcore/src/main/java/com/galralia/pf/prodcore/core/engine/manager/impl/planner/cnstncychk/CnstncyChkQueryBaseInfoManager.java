/*
 * Loads one consistency check and fills in display names for its target objects and systems. After
 * check requires a non-blank check id, query reads the base record and fails when it is absent,
 * then reads the target object list and the system list with the same order. Each target object
 * gets a name chosen by the check type on the base record: a product or service name from the
 * product repository, or else the comment of a database table in the current schema. Each system
 * gets its publish system name plus status and execution timestamps copied from the base record,
 * and both lists are attached to the returned record.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.planner.cnstncychk;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.enums.CnstncyChkTypeDscdEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.PdInformationDistinctionCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.planner.cnstncychk.CnstncyChkBaseInfo;
import com.galralia.pf.prodcore.common.service.facade.model.planner.cnstncychk.CnstncyChkSystem;
import com.galralia.pf.prodcore.common.service.facade.model.planner.cnstncychk.CnstncyChkTrgtObject;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishSystem;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductBase;
import com.galralia.pf.prodcore.common.service.facade.order.planner.cnstncychk.CnstncyChkQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishSystemQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.common.CommonContextManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.planner.cnstncychk.CnstncyChkBaseRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.cnstncychk.CnstncyChkSystemRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.cnstncychk.CnstncyChkTrgtObjectRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.publish.PublishSystemBaseRepository;
import com.galralia.pf.prodcore.core.service.repository.product.ProductRepository;
import com.galralia.pf.prodcore.core.service.repository.system.TableColumnDynamicRepository;

import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * Query the consistency check task information manager
 */
public class CnstncyChkQueryBaseInfoManager
        extends ProdcoreQueryManager<CnstncyChkQueryOrder, CnstncyChkBaseInfo> {

    protected static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;
    @Autowired
    private CnstncyChkBaseRepository cnstncyChkBaseRepository;
    @Autowired
    private CnstncyChkTrgtObjectRepository cnstncyChkTrgtObjectRepository;
    @Autowired
    private CnstncyChkSystemRepository cnstncyChkSystemRepository;
    @Autowired
    private PublishSystemBaseRepository publishSystemBaseRepository;
    @Autowired
    private TableColumnDynamicRepository tableColumnDynamicRepository;
    @Autowired
    private ProductRepository productRepository;

    /**
     * A blank check id is rejected with CNSTNCY_CHK_ID_IS_MANDATORY_FIELD before any repository is
     * queried.
     */
    @Override
    protected void check(CnstncyChkQueryOrder parameter) {
        if (StringUtil.isBlank(parameter.getCnstncyChkId())) {
            throw new ProdcoreException(ErrorCodeEnum.CNSTNCY_CHK_ID_IS_MANDATORY_FIELD);
        }
    }

    @Override
    protected CnstncyChkBaseInfo query(CnstncyChkQueryOrder parameter) {
        // The schema name is read once up front and is used only for table-comment lookups of
        // objects whose check type is neither product nor service.
        String strDbSchemaName = CommonContextManager.getDBSchemaName();

        //Get base info
        CnstncyChkBaseInfo cnstncyChkBaseInfo = cnstncyChkBaseRepository.queryCnstncyChkBase(parameter);
        if (null == cnstncyChkBaseInfo) {
            throw new ProdcoreException(ErrorCodeEnum.CNSTNCY_CHK_SYSTEM_INFO_IS_NULL);
        }

        //Get check object info
        List<CnstncyChkTrgtObject> objectList = cnstncyChkTrgtObjectRepository.queryListCnstncyChkTrgtObject(parameter);
        // When the object list is null or empty the loop is skipped and setCnstncyObjectList is
        // never called, so the returned record keeps whatever object list it already held.
        if (!CollectionUtils.isEmpty(objectList)) {
            for (CnstncyChkTrgtObject object : objectList) {
                // The guard keeps the string concatenation from running when debug logging is off.
                if (logger.isDebugEnabled()) {
                    logger.debug("object=====" + object.toString());
                    logger.debug("cnstncyChkBaseInfo.getCnstncyChkTpDscd()=" + cnstncyChkBaseInfo.getCnstncyChkTpDscd());
                }

                // The type code on the base record, not anything on the object, selects the
                // lookup, so every object of one check takes the same branch.
                if (StringUtil.equals(CnstncyChkTypeDscdEnum.PRODUCT_CODE.getCode(), cnstncyChkBaseInfo.getCnstncyChkTpDscd())) {
                    ProductBase productBase = productRepository.getProductBase(
                            parameter.getTntInstId(), PdInformationDistinctionCodeEnum.PD.getCode(),
                            object.getCnstncyChkTrgtObjCd());
                    if (logger.isDebugEnabled()) {
                        logger.debug("productBase=" + productBase);
                    }
                    // If no product is found the object keeps its stored name and the query still
                    // succeeds.
                    if (null != productBase) {
                        object.setCnstncyChkTrgtObjName(productBase.getName());
                    }
                } else if (StringUtil.equals(CnstncyChkTypeDscdEnum.SERVICE_CODE.getCode(), cnstncyChkBaseInfo.getCnstncyChkTpDscd())) {
                    ProductBase productBase = productRepository.getProductBase(
                            parameter.getTntInstId(), PdInformationDistinctionCodeEnum.SERVICE.getCode(),
                            object.getCnstncyChkTrgtObjCd());
                    if (null != productBase) {
                        object.setCnstncyChkTrgtObjName(productBase.getName());
                    }
                } else {
                    //Query database table
                    object.setCnstncyChkTrgtObjCd(object.getCnstncyChkTrgtObjCd().toUpperCase());
                    String tableComment = tableColumnDynamicRepository.getTableInfo(strDbSchemaName, object.getCnstncyChkTrgtObjCd());
                    // A blank table comment leaves the existing name untouched.
                    if (!StringUtil.isBlank(tableComment)) {
                        object.setCnstncyChkTrgtObjName(tableComment);
                    }
                }
            }

            cnstncyChkBaseInfo.setCnstncyObjectList(objectList);
        }
        //Get check system info
        List<CnstncyChkSystem> systemList = cnstncyChkSystemRepository.queryListCnstncyChkSystem(parameter);
        if (!CollectionUtils.isEmpty(systemList)) {
            // Each system row triggers its own publish system lookup by tenant and system code, so
            // the number of repository calls grows with the list size.
            for (CnstncyChkSystem system : systemList) {
                PublishSystemQueryOrder systemOrder = new PublishSystemQueryOrder();
                systemOrder.setTntInstId(parameter.getTntInstId());
                systemOrder.setCode(system.getSysCd());
                PublishSystem systemOut = publishSystemBaseRepository.queryPublishSystem(systemOrder);
                // An unknown system code leaves sysNm unchanged, but the status and timestamps
                // below are still copied.
                if (null != systemOut) {
                    system.setSysNm(systemOut.getName());
                }
                // The status and the start and end timestamps come from the base record, so every
                // system row in the result shows the same values as the check itself.
                system.setCnstncyChkStsCd(cnstncyChkBaseInfo.getCnstncyChkStsCd());
                system.setCnstncyChkExecStartTimestamp(cnstncyChkBaseInfo.getCnstncyChkExecStartTimestamp());
                system.setCnstncyChkExecEndTimestamp(cnstncyChkBaseInfo.getCnstncyChkExecEndTimestamp());
            }
            cnstncyChkBaseInfo.setCnstncyChkSystemList(systemList);
        }
        return cnstncyChkBaseInfo;
    }
}
