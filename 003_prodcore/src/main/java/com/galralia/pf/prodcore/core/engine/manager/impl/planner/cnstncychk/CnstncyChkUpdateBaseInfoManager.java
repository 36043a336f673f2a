/*
 * Replaces the definition of an existing consistency check: its base row, its target objects and
 * its systems. check verifies that the check id exists and that target objects and systems are
 * supplied. For table-type checks, each target must name a table that exists in the current
 * schema, and each system code and environment pair must be registered as a publish environment.
 * handle then updates the base row, deletes all target objects and systems of the check and
 * reinserts those from the parameter, filling in display names along the way. handle dereferences
 * both lists without null tests, so it depends on check having rejected empty ones.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.planner.cnstncychk;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.CnstncyChkTypeDscdEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.PdInformationDistinctionCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.planner.cnstncychk.CnstncyChkBaseInfo;
import com.galralia.pf.prodcore.common.service.facade.model.planner.cnstncychk.CnstncyChkSystem;
import com.galralia.pf.prodcore.common.service.facade.model.planner.cnstncychk.CnstncyChkTrgtObject;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishSystem;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishSystemEnvironment;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductBase;
import com.galralia.pf.prodcore.common.service.facade.order.planner.cnstncychk.CnstncyChkDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.cnstncychk.CnstncyChkQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishSystemQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.common.CommonContextManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.planner.cnstncychk.CnstncyChkBaseRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.cnstncychk.CnstncyChkSystemRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.cnstncychk.CnstncyChkTrgtObjectRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.publish.PublishSystemBaseRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.publish.PublishSystemEnvironmnetRepository;
import com.galralia.pf.prodcore.core.service.repository.product.ProductRepository;
import com.galralia.pf.prodcore.core.service.repository.system.TableColumnDynamicRepository;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * To update Consistency Check based info
 */

public class CnstncyChkUpdateBaseInfoManager extends ProdcoreHandleManager<CnstncyChkBaseInfo, CnstncyChkBaseInfo> {

    protected final static Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private CnstncyChkBaseRepository cnstncyChkBaseRepository;

    @Autowired
    private CnstncyChkTrgtObjectRepository cnstncyChkTrgtObjectRepository;

    @Autowired
    private CnstncyChkSystemRepository cnstncyChkSystemRepository;

    @Autowired
    private ProductRepository productRepository;

    @Autowired
    private TableColumnDynamicRepository tableColumnDynamicRepository;

    @Autowired
    private PublishSystemEnvironmnetRepository publishSystemEnvironmnetRepository;

    @Autowired
    private PublishSystemBaseRepository publishSystemBaseRepository;

    @Override
    protected void check(CnstncyChkBaseInfo parameter, ProductOperationContext context) {

        // The schema name from the shared context is where target tables are looked up; handle
        // reads it the same way.
        String strDbSchemaName = CommonContextManager.getDBSchemaName();
        if (StringUtils.isBlank(parameter.getCnstncyChkId())) {
            throw new ProdcoreException(ErrorCodeEnum.CNSTNCY_CHK_ID_IS_MANDATORY_FIELD);
        }
        CnstncyChkQueryOrder queryOrder = new CnstncyChkQueryOrder();
        queryOrder.setTntInstId(parameter.getTntInstId());
        queryOrder.setCnstncyChkId(parameter.getCnstncyChkId());
        // The base row must already exist, because this manager only updates it and never creates
        // it.
        CnstncyChkBaseInfo info = cnstncyChkBaseRepository.queryCnstncyChkBase(queryOrder);
        if (info == null) {
            // if CNSTNCY_CHK_ID is not exists in DB throw corresponding exceptions
            throw new ProdcoreException(ErrorCodeEnum.CNSTNCY_CHK_INFO_IS_NULL_FOR_UPDATE);
        }
        if (CollectionUtils.isEmpty(parameter.getCnstncyObjectList())) {
            throw new ProdcoreException(ErrorCodeEnum.CNSTNCY_CHK_OBJECT_CODE_IS_MANDATORY_FIELD);
        }

        // The type code picks one of three paths: product and service codes skip table validation,
        // and any other value must equal the table code or the call fails. For the table code,
        // each target object code must then resolve to a table comment in the current schema.
        if (!StringUtil.equals(CnstncyChkTypeDscdEnum.PRODUCT_CODE.getCode(), parameter.getCnstncyChkTpDscd())
                && !StringUtil.equals(CnstncyChkTypeDscdEnum.SERVICE_CODE.getCode(), parameter.getCnstncyChkTpDscd())) {
            // 3 types for object type distinction.table,product,services
            if (!StringUtil.equals(CnstncyChkTypeDscdEnum.TABLE.getCode(), parameter.getCnstncyChkTpDscd())) {
                throw new ProdcoreException(ErrorCodeEnum.CNSTNCY_CHK_TP_CD_IS_MANDATORY_FIELD);
            }
            for (CnstncyChkTrgtObject obj : parameter.getCnstncyObjectList()) {
                // verify the target object table whether exist in DB, if not exists throw exception
                String tableComment = tableColumnDynamicRepository.getTableInfo(strDbSchemaName,
                        obj.getCnstncyChkTrgtObjCd());
                // A blank or missing table comment is taken to mean the table does not exist, and
                // the first such object aborts the update.
                if (StringUtil.isBlank(tableComment)) {
                    throw new ProdcoreException(ErrorCodeEnum.CNSTNCY_CHK_IMPOSSIBLE_NOT_EXISTS_TABLE);
                }
            }
        }
        if (CollectionUtils.isEmpty(parameter.getCnstncyChkSystemList())) {
            throw new ProdcoreException(ErrorCodeEnum.CNSTNCY_CHK_SYSTEM_IS_MANDATORY);
        }
        // Each system must match at least one publish environment for its code and environment
        // within the tenant; the first one without a match aborts the whole update before anything
        // is written.
        for (CnstncyChkSystem system : parameter.getCnstncyChkSystemList()) {
            PublishSystemQueryOrder order = new PublishSystemQueryOrder();
            order.setTntInstId(parameter.getTntInstId());
            order.setCode(system.getSysCd());
            order.setSysEnvrnmntDscd(system.getSysEnvrnmntDscd());
            List<PublishSystemEnvironment> rslt = publishSystemEnvironmnetRepository
                    .queryListPublishSystemEnvironment(order);
            if (CollectionUtils.isEmpty(rslt)) {
                // System validation failed
                throw new ProdcoreException(ErrorCodeEnum.CNSTNCY_CHK_SYSTEM_VALIDATION_ERROR);
            }
        }
    }

    @Override
    protected CnstncyChkBaseInfo handle(CnstncyChkBaseInfo parameter, ProductOperationContext context) {

        String strDbSchemaName = CommonContextManager.getDBSchemaName();

        if (logger.isDebugEnabled()) {
            logger.debug("strDbSchemaName1234====" + strDbSchemaName);
        }

        // The order of steps matters: the base row is updated first, then all child rows of the
        // check are deleted and rebuilt from the parameter. As a result, objects or systems left
        // out of the request are removed rather than kept.
        cnstncyChkBaseRepository.updateCnstncyChkBase(parameter);
        CnstncyChkDeleteOrder deleteOrder = new CnstncyChkDeleteOrder();
        deleteOrder.setTntInstId(parameter.getTntInstId());
        deleteOrder.setCnstncyChkId(parameter.getCnstncyChkId());
        cnstncyChkTrgtObjectRepository.deleteAllCnstncyChkTrgtObject(deleteOrder);
        cnstncyChkSystemRepository.deleteAllCnstncyChkSystem(deleteOrder);
        // The same test as in check: anything other than a product or service code is handled as a
        // table-type check here.
        if (!StringUtil.equals(CnstncyChkTypeDscdEnum.PRODUCT_CODE.getCode(), parameter.getCnstncyChkTpDscd())
                && !StringUtil.equals(CnstncyChkTypeDscdEnum.SERVICE_CODE.getCode(), parameter.getCnstncyChkTpDscd())) {
            for (CnstncyChkTrgtObject object : parameter.getCnstncyObjectList()) {
                object.setTntInstId(parameter.getTntInstId());
                object.setCnstncyChkId(parameter.getCnstncyChkId());
                // The object code is stored uppercased, and the uppercased name is used to fetch
                // the table comment. When that comment is present it becomes the object name;
                // otherwise the name sent by the caller is kept.
                object.setCnstncyChkTrgtObjCd(object.getCnstncyChkTrgtObjCd().toUpperCase());
                String tableComment = tableColumnDynamicRepository.getTableInfo(strDbSchemaName,
                        object.getCnstncyChkTrgtObjCd());
                if (!StringUtil.isBlank(tableComment)) {
                    object.setCnstncyChkTrgtObjName(tableComment);
                }
                cnstncyChkTrgtObjectRepository.createCnstncyChkTrgtObject(object);
            }
        } else {
            for (CnstncyChkTrgtObject object : parameter.getCnstncyObjectList()) {
                object.setTntInstId(parameter.getTntInstId());
                object.setCnstncyChkId(parameter.getCnstncyChkId());
                // Product and service codes take their names from the product base of the PD or
                // SERVICE distinction respectively, looked up by tenant and object code; when no
                // base is found, the incoming name is left unchanged.
                if (StringUtil.equals(CnstncyChkTypeDscdEnum.PRODUCT_CODE.getCode(), parameter.getCnstncyChkTpDscd())) {
                    ProductBase productBase = productRepository.getProductBase(parameter.getTntInstId(),
                            PdInformationDistinctionCodeEnum.PD.getCode(), object.getCnstncyChkTrgtObjCd());
                    if (productBase != null) {
                        object.setCnstncyChkTrgtObjName(productBase.getName());
                    }
                } else if (StringUtil.equals(CnstncyChkTypeDscdEnum.SERVICE_CODE.getCode(),
                        parameter.getCnstncyChkTpDscd())) {
                    ProductBase productBase = productRepository.getProductBase(parameter.getTntInstId(),
                            PdInformationDistinctionCodeEnum.SERVICE.getCode(), object.getCnstncyChkTrgtObjCd());
                    if (productBase != null) {
                        object.setCnstncyChkTrgtObjName(productBase.getName());
                    }
                }

                cnstncyChkTrgtObjectRepository.createCnstncyChkTrgtObject(object);
            }
        }
        for (CnstncyChkSystem system : parameter.getCnstncyChkSystemList()) {
            system.setTntInstId(parameter.getTntInstId());
            system.setCnstncyChkId(parameter.getCnstncyChkId());
            // Stored definition rows always get execution sequence 0. The save-system-detail
            // manager in this package copies these rows under a caller-supplied sequence number.
            system.setExecSeqNbr(0);
            cnstncyChkSystemRepository.createCnstncyChkSystem(system);
            PublishSystemQueryOrder systemOrder = new PublishSystemQueryOrder();
            systemOrder.setTntInstId(parameter.getTntInstId());
            systemOrder.setCode(system.getSysCd());
            // The system name is looked up after the insert, so it only enriches the returned
            // object and is not part of the stored row.
            PublishSystem systemOut = publishSystemBaseRepository.queryPublishSystem(systemOrder);
            if (null != systemOut) {
                system.setSysNm(systemOut.getName());
            }
        }
        // The returned parameter carries the uppercased table codes, the resolved object names and
        // the system names filled in above.
        return parameter;
    }
}
