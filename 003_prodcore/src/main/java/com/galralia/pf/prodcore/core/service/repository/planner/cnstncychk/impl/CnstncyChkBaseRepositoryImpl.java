/*
 * Reads and writes consistency-check base records by converting each incoming order or model into
 * a PdCnstncyChkMDO, passing it to a DAO, and converting the DAO's result back into the model. The
 * single-record, max-execution-sequence and dynamic list queries go through PdCnstncyChkMDAO. The
 * joined list query goes through PdCnstncyChkMCustomDAO and uses its own data-object type. An
 * insert that yields a blank key becomes a ProdcoreException, while update and delete report TRUE
 * once the DAO call returns. Both DAOs come from Spring injection or the setters and must be set
 * before any method runs.
 */
package com.galralia.pf.prodcore.core.service.repository.planner.cnstncychk.impl;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.dal.custom.daointerface.PdCnstncyChkMCustomDAO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdCnstncyChkMCustomDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdCnstncyChkMDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCnstncyChkMDO;
import com.galralia.pf.prodcore.common.service.facade.model.planner.cnstncychk.CnstncyChkBaseInfo;
import com.galralia.pf.prodcore.common.service.facade.order.planner.cnstncychk.CnstncyChkDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.cnstncychk.CnstncyChkQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.convertor.planner.cnstncychk.CnstncyChkBaseConvertor;
import com.galralia.pf.prodcore.core.service.repository.planner.cnstncychk.CnstncyChkBaseRepository;

import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 一致性校验基本信息设置：CnstncyChkBaseRepositoryImpl<br>
 */
public class CnstncyChkBaseRepositoryImpl implements CnstncyChkBaseRepository {

    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private PdCnstncyChkMDAO pdCnstncyChkMDAO;

    /**
     * Used only by queryListCnstncyChkBaseJoinObjCd, which works on PdCnstncyChkMCustomDO rather
     * than PdCnstncyChkMDO.
     */
    @Autowired
    private PdCnstncyChkMCustomDAO pdCnstncyChkMCustomDAO;

    @Override
    public CnstncyChkBaseInfo queryCnstncyChkBase(CnstncyChkQueryOrder order) {
        //查询单条信息
        final PdCnstncyChkMDO in = CnstncyChkBaseConvertor.convertQueryOrderToPdCnstncyChkMDO(order);
        // Whatever the DAO returns is handed to the convertor unchecked, so its handling of a
        // missing record decides what the caller gets.
        PdCnstncyChkMDO out = pdCnstncyChkMDAO.query(in);
        return CnstncyChkBaseConvertor.convertPdCnstncyChkMDOToModel(out);
    }

    @Override
    public CnstncyChkBaseInfo queryCnstncyChkBaseByMaxExecSeqNbr(CnstncyChkQueryOrder order) {
        //查询执行序号最大的记录
        final PdCnstncyChkMDO in = CnstncyChkBaseConvertor.convertQueryOrderToPdCnstncyChkMDO(order);
        // The DAO query decides which record holds the largest execution sequence number; this
        // method only converts the input and output around it.
        PdCnstncyChkMDO out = pdCnstncyChkMDAO.queryByMaxExecSeqNbr(in);
        return CnstncyChkBaseConvertor.convertPdCnstncyChkMDOToModel(out);
    }

    @Override
    public List<CnstncyChkBaseInfo> queryListCnstncyChkBase(CnstncyChkQueryOrder order) {
        // 根据条件动态查询
        final PdCnstncyChkMDO in = CnstncyChkBaseConvertor.convertQueryOrderToPdCnstncyChkMDO(order);
        List<PdCnstncyChkMDO> listOut = pdCnstncyChkMDAO.queryDynamic(in);
        return CnstncyChkBaseConvertor.convertPdCnstncyChkMDOListToModelList(listOut);
    }

    @Override
    public List<CnstncyChkBaseInfo> queryListCnstncyChkBaseJoinObjCd(CnstncyChkQueryOrder order) {
        // 根据条件查询
        final PdCnstncyChkMCustomDO in = CnstncyChkBaseConvertor.convertQueryOrderToPdCnstncyChkMDOCustom(order);
        // Needs a separate convertor entry point because the joined query both takes and returns
        // the custom data-object type.
        List<PdCnstncyChkMCustomDO> listOut = pdCnstncyChkMCustomDAO.queryDynamicJoinTable(in);
        return CnstncyChkBaseConvertor.convertPdCnstncyChkMCustomDOListToModelList(listOut);
    }

    @Override
    public CnstncyChkBaseInfo createCnstncyChkBase(CnstncyChkBaseInfo in) {
        //插入记录
        String tntInstId = pdCnstncyChkMDAO.insert(CnstncyChkBaseConvertor.convertModelToPdCnstncyChkMDO(in));
        // The DAO's returned string is treated as the inserted key; null, empty or whitespace-only
        // counts as failure and raises CNSTNCY_CHK_BASE_INSERT_ERROR.
        if (StringUtil.isBlank(tntInstId)) {
            //抛出异常
            throw new ProdcoreException(ErrorCodeEnum.CNSTNCY_CHK_BASE_INSERT_ERROR);
        }
        // Returns the caller's own model instance, and no value from the database is read back
        // into it.
        return in;
    }

    @Override
    public Boolean updateCnstncyChkBase(CnstncyChkBaseInfo in) {
        //更新记录
        pdCnstncyChkMDAO.update(CnstncyChkBaseConvertor.convertModelToPdCnstncyChkMDO(in));
        // TRUE means only that the DAO call returned without throwing, so a failure reaches the
        // caller as an exception and never as FALSE.
        return Boolean.TRUE;
    }

    @Override
    public Boolean deleteCnstncyChkBase(CnstncyChkDeleteOrder in) {
        //删除记录
        pdCnstncyChkMDAO.delete(CnstncyChkBaseConvertor.convertDeleteOrderToPdCnstncyChkMDO(in));
        return Boolean.TRUE;
    }

    /**
     * Lets the DAOs be wired explicitly, as an alternative to the field injection above.
     */
    public void setPdCnstncyChkMDAO(PdCnstncyChkMDAO pdCnstncyChkMDAO) {
        this.pdCnstncyChkMDAO = pdCnstncyChkMDAO;
    }
    public void setPdCnstncyChkMCustomDAO(PdCnstncyChkMCustomDAO pdCnstncyChkMCustomDAO) {
        this.pdCnstncyChkMCustomDAO = pdCnstncyChkMCustomDAO;
    }
}
