/*
 * Deletes one consistency check together with its target object and system rows, keyed by tenant
 * institution id and check id. check loads the stored base record with those two keys. It throws a
 * ProdcoreException when no record exists or when the record's status code differs from the
 * not-running code. handle builds a delete order from the same two keys and passes it to three
 * repositories in turn. It returns true once all three calls have returned without throwing.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.planner.cnstncychk;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.CnstncyChkStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.model.planner.cnstncychk.CnstncyChkBaseInfo;
import com.galralia.pf.prodcore.common.service.facade.order.planner.cnstncychk.CnstncyChkDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.cnstncychk.CnstncyChkQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.planner.cnstncychk.CnstncyChkBaseRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.cnstncychk.CnstncyChkSystemRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.cnstncychk.CnstncyChkTrgtObjectRepository;
import com.galralia.pf.prodcore.core.service.repository.planner.publish.PublishSystemEnvironmnetRepository;
import com.galralia.pf.prodcore.core.service.repository.product.ProductRepository;
import com.galralia.pf.prodcore.core.service.repository.system.TableColumnDynamicRepository;
import com.galralia.pf.prodcore.core.service.sequence.NumberingRepository;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Delete the consistency check information manager
 * <p>
 * The consistency check information can be deleted when its corresponding consistency check status is not running
 */
public class CnstncyChkDeleteBaseInfoManager extends ProdcoreHandleManager<CnstncyChkBaseInfo, Boolean> {

    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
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
    private NumberingRepository numberingRepository;

    /**
     * The status tested comes from the stored record, not from the parameter; only the tenant id
     * and check id of the parameter are read.
     */
    @Override
    protected void check(CnstncyChkBaseInfo parameter, ProductOperationContext context) {
        CnstncyChkQueryOrder order = new CnstncyChkQueryOrder();
        order.setTntInstId(parameter.getTntInstId());
        order.setCnstncyChkId(parameter.getCnstncyChkId());
        CnstncyChkBaseInfo info = cnstncyChkBaseRepository.queryCnstncyChkBase(order);
        if (null == info) {
            throw new ProdcoreException(ErrorCodeEnum.CNSTNCY_CHK_INFO_IS_NULL_FOR_DELETE);
        }
        // Any status code other than the not-running code, for example a running one, stops the
        // deletion with CNSTNCY_CHK_INFO_CAN_NOT_DELETE.
        if (!StringUtil.equals(info.getCnstncyChkStsCd(), CnstncyChkStatusEnum.NOT_RUNNING.getCode())) {
            throw new ProdcoreException(ErrorCodeEnum.CNSTNCY_CHK_INFO_CAN_NOT_DELETE);
        }
    }

    /**
     * One delete order carries both keys to all three repositories, so base, target object and
     * system rows are removed for the same check, and the deleteAll calls cover every target
     * object and system row under it. The result is true whenever no repository call throws; it
     * does not report how many rows were removed.
     */
    @Override
    protected Boolean handle(CnstncyChkBaseInfo parameter, ProductOperationContext context) {
        CnstncyChkDeleteOrder order = new CnstncyChkDeleteOrder();
        order.setTntInstId(parameter.getTntInstId());
        order.setCnstncyChkId(parameter.getCnstncyChkId());
        //delete base
        cnstncyChkBaseRepository.deleteCnstncyChkBase(order);
        //delete target object
        cnstncyChkTrgtObjectRepository.deleteAllCnstncyChkTrgtObject(order);
        //delete system
        cnstncyChkSystemRepository.deleteAllCnstncyChkSystem(order);
        return true;
    }
}
