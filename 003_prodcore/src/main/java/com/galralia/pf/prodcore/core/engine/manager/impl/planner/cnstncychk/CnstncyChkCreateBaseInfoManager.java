/*
 * Registers a consistency-check definition together with its target objects and target systems.
 * check validates the input first. A supplied id must not already exist, and the object and system
 * lists must be non-empty. The type code must be the product, service or table code; for the table
 * type, every object code must return a non-blank table comment in the current schema. Every
 * system code plus environment code must also match a registered publish-system environment.
 * handle then numbers a new id and inserts the base row. Next it inserts each target object, with
 * a name resolved from product, service or table metadata, and then each system row, and finally
 * returns the mutated parameter.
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
import com.galralia.pf.prodcore.common.service.facade.order.planner.cnstncychk.CnstncyChkQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishSystemQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.common.CommonContextManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.enums.NumberingCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.planner.cnstncychk.CnstncyChkBaseRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.cnstncychk.CnstncyChkSystemRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.cnstncychk.CnstncyChkTrgtObjectRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.publish.PublishSystemBaseRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.publish.PublishSystemEnvironmnetRepository;
import com.galralia.pf.prodcore.core.service.repository.product.ProductRepository;
import com.galralia.pf.prodcore.core.service.repository.system.TableColumnDynamicRepository;
import com.galralia.pf.prodcore.core.service.sequence.NumberingRepository;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

public class CnstncyChkCreateBaseInfoManager extends
        ProdcoreHandleManager<CnstncyChkBaseInfo, CnstncyChkBaseInfo> {

    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private CnstncyChkBaseRepository cnstncyChkBaseRepository;
    @Autowired
    private CnstncyChkTrgtObjectRepository cnstncyChkTrgtObjectRepository;
    @Autowired
    private CnstncyChkSystemRepository cnstncyChkSystemRepository;
    @Autowired
    private ProductRepository productRepository;
    /**
     * Queried for the table comment of an object code, both to test that the table exists and to
     * supply its display name.
     */
    @Autowired
    private TableColumnDynamicRepository tableColumnDynamicRepository;
    /**
     * Used only in check, to verify system code and environment pairs.
     */
    @Autowired
    private PublishSystemEnvironmnetRepository publishSystemEnvironmnetRepository;
    /**
     * Produces the consistency-check id in handle.
     */
    @Autowired
    private NumberingRepository numberingRepository;
    /**
     * Used only in handle, to look up each system's display name.
     */
    @Autowired
    private PublishSystemBaseRepository publishSystemBaseRepository;

    // --------------------------------------------------------------------------
    /*
     * (non-Javadoc)
     * @see com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager#check(java.lang.Object,com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext)
     */
    @Override
    protected void check(CnstncyChkBaseInfo parameter, ProductOperationContext context) {
        // DB_SCHEMA
        String strDbSchemaName = CommonContextManager.getDBSchemaName();

        // [Validation] 정합성 점검 기본 단건 조회
        if (StringUtils.isNotEmpty(parameter.getCnstncyChkId())) {
            CnstncyChkQueryOrder order = new CnstncyChkQueryOrder();
            order.setTntInstId(parameter.getTntInstId());
            order.setCnstncyChkId(parameter.getCnstncyChkId());
            CnstncyChkBaseInfo info = cnstncyChkBaseRepository.queryCnstncyChkBase(order);
            // Any existing row with this tenant and id rejects the request with
            // CNSTNCY_CHK_ID_DUP.
            if (info != null) {
                throw new ProdcoreException(ErrorCodeEnum.CNSTNCY_CHK_ID_DUP);
            }
        }

        // [Validation] 정합성 대상 명칭이 존재하지 않는 경우
        if (CollectionUtils.isEmpty(parameter.getCnstncyObjectList())) {
            // A null or empty object list is rejected before the type is examined.
            throw new ProdcoreException(ErrorCodeEnum.CNSTNCY_CHK_OBJECT_CODE_IS_MANDATORY_FIELD);
        }

        // 정합성 점검 타입 구분이 상품, 서비스, 테이블이 아닌 경우
        if (!StringUtil.equals(CnstncyChkTypeDscdEnum.PRODUCT_CODE.getCode(),
                parameter.getCnstncyChkTpDscd())
                && !StringUtil.equals(CnstncyChkTypeDscdEnum.SERVICE_CODE.getCode(),
                        parameter.getCnstncyChkTpDscd())) {

            // Reached only when the type is neither product nor service; any type code other than
            // table fails here.
            if (!StringUtil.equals(CnstncyChkTypeDscdEnum.TABLE.getCode(),
                    parameter.getCnstncyChkTpDscd())) {
                throw new ProdcoreException(ErrorCodeEnum.CNSTNCY_CHK_TP_CD_IS_MANDATORY_FIELD);
            } else {
                // TABLE 존재 체크
                for (CnstncyChkTrgtObject obj : parameter.getCnstncyObjectList()) {
                    // Each object code is looked up as supplied; handle uppercases it before its
                    // own lookup and insert.
                    String tableComment = tableColumnDynamicRepository.getTableInfo(
                            strDbSchemaName, obj.getCnstncyChkTrgtObjCd());
                    // A blank table comment is treated as a missing table, and one such object
                    // fails the whole request.
                    if (StringUtil.isBlank(tableComment)) {
                        throw new ProdcoreException(
                                ErrorCodeEnum.CNSTNCY_CHK_IMPOSSIBLE_NOT_EXISTS_TABLE);
                    }
                }
            }
        }

        // [Validation] 정합성 대상 시스템이 존재하지 않는 경우
        if (CollectionUtils.isEmpty(parameter.getCnstncyChkSystemList())) {
            // At least one target system is required.
            throw new ProdcoreException(ErrorCodeEnum.CNSTNCY_CHK_SYSTEM_IS_MANDATORY);
        }

        // [Validation] 정합성 시스템이 기등록된 시스템이 아닌 경우
        for (CnstncyChkSystem system : parameter.getCnstncyChkSystemList()) {
            // Each system is matched by tenant, system code and environment code. Example: with
            // two systems where only the first has an environment entry, the second yields an
            // empty list and CNSTNCY_CHK_SYSTEM_VALIDATION_ERROR is thrown.
            PublishSystemQueryOrder order = new PublishSystemQueryOrder();
            order.setTntInstId(parameter.getTntInstId());
            order.setCode(system.getSysCd());
            order.setSysEnvrnmntDscd(system.getSysEnvrnmntDscd());

            List<PublishSystemEnvironment> rslt = publishSystemEnvironmnetRepository
                    .queryListPublishSystemEnvironment(order);
            if (CollectionUtils.isEmpty(rslt)) {
                throw new ProdcoreException(ErrorCodeEnum.CNSTNCY_CHK_SYSTEM_VALIDATION_ERROR);
            }
        }

    }

    // --------------------------------------------------------------------------
    /*
     * (non-Javadoc)
     * @see com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager#handle(java.lang.Object,com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext)
     */
    @Override
    protected CnstncyChkBaseInfo handle(CnstncyChkBaseInfo parameter, ProductOperationContext context) {
        // DB_SCHEMA
        String strDbSchemaName = CommonContextManager.getDBSchemaName();

        // 기본정보 채번
        String cnstncyChkId = numberingRepository.getGeneratedKey(parameter.getTntInstId(),
                NumberingCodeEnum.CNSTNCY_CHECK, parameter);
        // A blank key stops the request before any row is inserted.
        if (StringUtil.isBlank(cnstncyChkId)) {
            throw new ProdcoreException(ErrorCodeEnum.CNSTNCY_CHK_NUMBERING_ID_ERROR);
        }
        // Overwrites any id the caller sent, so the id checked for duplicates in check is not the
        // one stored.
        parameter.setCnstncyChkId(cnstncyChkId);
        // A new check starts at execution sequence 0; each system row below is also set to 0.
        parameter.setExecSeqNbr(0);
        // 기본정보 등록
        cnstncyChkBaseRepository.createCnstncyChkBase(parameter);

        // 정합성 점검명이 테이블이거나 아무것도 아닌경우, 상품/서비스인 경우 나눔
        if (StringUtil.equals(CnstncyChkTypeDscdEnum.PRODUCT_CODE.getCode(),
                parameter.getCnstncyChkTpDscd())
                || StringUtil.equals(CnstncyChkTypeDscdEnum.SERVICE_CODE.getCode(),
                        parameter.getCnstncyChkTpDscd())) {
            // 정합성 대상 / 대상 항목 저장
            for (CnstncyChkTrgtObject object : parameter.getCnstncyObjectList()) {
                // Each object is tied to the tenant and the new id before it is inserted.
                object.setTntInstId(parameter.getTntInstId());
                object.setCnstncyChkId(cnstncyChkId);
                // 정합성 점검명이 상품구분인경우.
                if (StringUtil.equals(CnstncyChkTypeDscdEnum.PRODUCT_CODE.getCode(),
                        parameter.getCnstncyChkTpDscd())) {
                    // 상품 정보 조회
                    ProductBase productBase = productRepository.getProductBase(
                            parameter.getTntInstId(), PdInformationDistinctionCodeEnum.PD.getCode(),
                            object.getCnstncyChkTrgtObjCd());
                    // When no product matches the code, the name stays whatever the caller sent.
                    if (productBase != null) {
                        object.setCnstncyChkTrgtObjName(productBase.getName());
                    }
                }
                // 정합성 점검명이 서비스구분인 경우.
                else if (StringUtil.equals(CnstncyChkTypeDscdEnum.SERVICE_CODE.getCode(),
                        parameter.getCnstncyChkTpDscd())) {
                    // 서비스 정보 조회
                    ProductBase productBase = productRepository.getProductBase(
                            parameter.getTntInstId(),
                            PdInformationDistinctionCodeEnum.SERVICE.getCode(),
                            object.getCnstncyChkTrgtObjCd());
                    // When no service matches the code, the name stays whatever the caller sent.
                    if (productBase != null) {
                        object.setCnstncyChkTrgtObjName(productBase.getName());
                    }
                }
                // The object is inserted whether or not a name was found.
                cnstncyChkTrgtObjectRepository.createCnstncyChkTrgtObject(object);
            }
        } else {
            // 정합성 대상 / 대상 항목 저장
            for (CnstncyChkTrgtObject object : parameter.getCnstncyObjectList()) {
                object.setTntInstId(parameter.getTntInstId());
                object.setCnstncyChkId(cnstncyChkId);
                // Table codes are stored uppercased, e.g. "tb_prod" becomes "TB_PROD", and that
                // form is also used for the comment lookup.
                object.setCnstncyChkTrgtObjCd(object.getCnstncyChkTrgtObjCd().toUpperCase());
                String tableComment = tableColumnDynamicRepository.getTableInfo(strDbSchemaName,
                        object.getCnstncyChkTrgtObjCd());
                // Only a non-blank comment replaces the caller's name.
                if (!StringUtil.isBlank(tableComment)) {
                    object.setCnstncyChkTrgtObjName(tableComment);
                }
                cnstncyChkTrgtObjectRepository.createCnstncyChkTrgtObject(object);
            }
        }

        // 시스템정보 저장
        for (CnstncyChkSystem system : parameter.getCnstncyChkSystemList()) {
            // 실행순번
            system.setTntInstId(parameter.getTntInstId());
            // Each system row gets the tenant and the new id before insert.
            system.setCnstncyChkId(cnstncyChkId);
            system.setExecSeqNbr(0);
            // The system name is filled in after this insert, for the object returned to the
            // caller.
            cnstncyChkSystemRepository.createCnstncyChkSystem(system);

            // The name lookup uses only tenant and system code, not the environment code.
            PublishSystemQueryOrder systemOrder = new PublishSystemQueryOrder();
            systemOrder.setTntInstId(parameter.getTntInstId());
            systemOrder.setCode(system.getSysCd());
            // 시스템 기본 정보 조회
            PublishSystem systemOut = publishSystemBaseRepository.queryPublishSystem(systemOrder);
            if (systemOut != null) {
                system.setSysNm(systemOut.getName());
            }
        }

        // Returns the caller's object, carrying the new id, the resolved names and the tenant and
        // id set on every child.
        return parameter;

    }

    // --------------------------------------------------------------------------
}
