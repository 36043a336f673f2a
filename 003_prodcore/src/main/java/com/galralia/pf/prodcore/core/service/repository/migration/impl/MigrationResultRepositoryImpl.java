package com.galralia.pf.prodcore.core.service.repository.migration.impl;

import com.galralia.common.lang.DateUtil;
import com.galralia.common.lang.StringUtil;
import com.galralia.fastjson.JSON;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdMigRsltCustomDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdMigRsltDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdMigRsltDO;
import com.galralia.pf.prodcore.common.service.facade.model.migration.Migration;
import com.galralia.pf.prodcore.common.service.facade.model.migration.MigrationWrap;
import com.galralia.pf.prodcore.common.service.facade.order.migration.MigrationQueryOrder;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.enums.MigrationResultCodeEnum;
import com.galralia.pf.prodcore.core.model.enums.MigrationResultDetailCodeEnum;
import com.galralia.pf.prodcore.core.model.enums.MigrationTableEnum;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.convertor.migration.MigrationConvertor;
import com.galralia.pf.prodcore.core.service.repository.migration.MigrationResultRepository;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * Repository over the migration result table. It writes one log row per migrated record and
 * creates, updates and deletes main records. It also offers several read views, all through the
 * same DAO.
 */
public class MigrationResultRepositoryImpl implements MigrationResultRepository {

    @Autowired
    private PdMigRsltDAO pdMigRsltDAO;

    /** step of the migration running on this thread, stored with each log row */
    private static final ThreadLocal<String> MIGRATION_STEP_ID = new ThreadLocal<String>();

    @Override
    public void setMigrationStepId(String migrationStepId) {
        MIGRATION_STEP_ID.set(migrationStepId);
    }

    /**
     * Type : Method
     * the method description is to
     * insert , only insert datas
     *
     * @param migId       mig id
     * @param rsltCd      rslt cd
     * @param tmpTblNm    tmp tbl nm
     * @param tmpTblKey   tmp tbl key
     * @param errInfo     err info
     * @param lastModifier last modifier
     * @return Boolean boolean
     **/
    @Override
    public Boolean writeErrorLog(String migId, MigrationResultDetailCodeEnum rsltCd, MigrationTableEnum tmpTblNm,
                                 Object tmpTblKey, String errInfo, String lastModifier) {
        // Each call inserts a new failure row. Repeated calls for the same key leave one row per
        // call; nothing is merged or overwritten.
        PdMigRsltDO rslt = new PdMigRsltDO();
        rslt.setMigId(migId);
        rslt.setDataMigStepId(MIGRATION_STEP_ID.get());
        // Start and end come from two separate clock reads, so they can differ slightly. The row
        // marks a single moment, not a measured span.
        rslt.setMigStartDt(DateUtil.now());
        rslt.setMigEndDt(DateUtil.now());
        rslt.setRsltCd(MigrationResultCodeEnum.FAIL.getCode());
        // rsltCd and tmpTblNm are dereferenced directly, so a null enum argument throws before
        // anything is inserted.
        rslt.setRsltDtlCd(rsltCd.getCode());
        rslt.setMigTblNm(tmpTblNm.getCode());
        // The key is stored as its JSON text, so a key of any type or shape fits in one column.
        rslt.setMigTblKeyVal(JSON.toJSONString(tmpTblKey));
        rslt.setLastModifier(lastModifier);
        rslt.setErrCntnt(errInfo);
        pdMigRsltDAO.insert(rslt);
        // The insert's return value is not inspected. True means only that the insert did not
        // throw.
        return true;
    }

    /**
     * Type : Method
     * the method description is to
     * insert , only insert datas
     *
     * @param migId        mig id
     * @param tmpTblNm     tmp tbl nm
     * @param tmpTblKey    tmp tbl key
     * @param tobeTblNm    tobe tbl nm
     * @param tobeTblKey   tobe tbl key
     * @param lastModifier lastModifier
     * @return Boolean boolean
     **/
    @Override
    public Boolean writeNormalLog(String migId, MigrationTableEnum tmpTblNm, Object tmpTblKey, ProductTableEnum tobeTblNm, Object tobeTblKey, String lastModifier) {
        // Success rows record the target table and key. The detail code and error text stay unset.
        PdMigRsltDO rslt = new PdMigRsltDO();
        rslt.setMigId(migId);
        rslt.setDataMigStepId(MIGRATION_STEP_ID.get());
        rslt.setMigStartDt(DateUtil.now());
        rslt.setMigEndDt(DateUtil.now());
        rslt.setRsltCd(MigrationResultCodeEnum.SUCCESS.getCode());
        rslt.setMigTblNm(tmpTblNm.getCode());
        rslt.setMigTblKeyVal(JSON.toJSONString(tmpTblKey));
        rslt.setTobeTblNm(tobeTblNm.getCode());
        rslt.setTobeTblKeyVal(JSON.toJSONString(tobeTblKey));
        rslt.setLastModifier(lastModifier);
        // As with the error log, true means only that the insert did not throw.
        pdMigRsltDAO.insert(rslt);
        return true;
    }

    /**
     * Type : Method
     * the method description is to
     * create, create main info
     *
     * @param migration the migration
     * @return Migration migration
     * @throws ProdcoreException when the insert returns no id
     **/
    @Override
    public Migration createMigrationInfo(Migration migration) {
        // Only the presence of the returned id is checked. This method sets no id on migration and
        // returns the same object the caller passed in.
        String migId = pdMigRsltDAO.insert(MigrationConvertor.convertMigrationToPdMigRsltDO(migration));
        if (StringUtil.isBlank(migId)) {
            throw new ProdcoreException(ErrorCodeEnum.MIG_INSERT_ERROR);
        }
        return migration;
    }

    /**
     * Type : Method
     * the method description is to
     * update, update main info
     *
     * @param migration migration
     * @return Boolean boolean
     **/
    @Override
    public Boolean updateMigrationInfo(Migration migration) {
        // Success means exactly one affected row. Zero rows, or more than one, gives false without
        // throwing.
        return pdMigRsltDAO.update(MigrationConvertor.convertMigrationToPdMigRsltDO(migration)) == 1;
    }

    /**
     * Type : Method
     * the method description is to
     * delete, delete main info
     *
     * @param migration migration
     * @return Boolean boolean
     **/
    @Override
    public Boolean deleteMigrationInfo(Migration migration) {
        // True when at least one row was deleted.
        return pdMigRsltDAO.delete(MigrationConvertor.convertMigrationToPdMigRsltDO(migration)) > 0;
    }

    /**
     * Type : Method
     * the method description is to
     * get Mig info by Grpby migId from conditon list, with all finish and history info
     *
     * @param order order
     * @return List<MigrationWrap> list
     **/
    @Override
    public List<MigrationWrap> getMigrationListInfoByListCd(MigrationQueryOrder order) {
        // This view goes through the custom data object and its own query. The other list reads
        // share the plain result object.
        PdMigRsltCustomDO in = MigrationConvertor.convertQueryOrderToPdMigRsltCustomDO(order);
        List<PdMigRsltCustomDO> listOut = pdMigRsltDAO.queryDynamicByListCd(in);
        List<MigrationWrap> out = MigrationConvertor.convertListPdMigRsltCustomDOToMigrationWrap(listOut);
        return out;
    }



    /**
     * Type : Method
     * the method description is to
     * get Mig info by conditon, with all finish and history info
     *
     * @param order order
     * @return List<MigrationWrap> list
     **/
    @Override
    public List<MigrationWrap> getMigrationListInfo(MigrationQueryOrder order) {
        PdMigRsltDO in = MigrationConvertor.convertQueryOrderToPdMigRsltDO(order);
        List<PdMigRsltDO> listOut = pdMigRsltDAO.queryDynamic(in);
        List<MigrationWrap> out = MigrationConvertor.convertListPdMigRsltDOToMigrationWrap(listOut);
        return out;
    }

    /**
     * Type : Method
     * the method description is to
     * get Mig info by Grp by migId, with all finish and history info
     *
     * @param order order
     * @return List<MigrationWrap> list
     **/
    @Override
    public List<MigrationWrap> getGroupbyMigId(MigrationQueryOrder order) {
        PdMigRsltDO in = MigrationConvertor.convertQueryOrderToPdMigRsltDO(order);
        List<PdMigRsltDO> listOut = pdMigRsltDAO.queryGroupbyMigId(in);
        List<MigrationWrap> out = MigrationConvertor.convertListPdMigRsltDOToMigrationWrap(listOut);
        return out;
    }

    /**
     * Type : Method
     * the method description is to
     * get Mig info by the final migId
     *
     * @param order order
     * @return List<MigrationWrap> list
     **/
    @Override
    public List<MigrationWrap> getMigrationFinalInfo(MigrationQueryOrder order) {
        PdMigRsltDO in = MigrationConvertor.convertQueryOrderToPdMigRsltDO(order);
        List<PdMigRsltDO> listOut = pdMigRsltDAO.queryDynamicByFinalMigId(in);
        List<MigrationWrap> out = MigrationConvertor.convertListPdMigRsltDOToMigrationWrap(listOut);
        return out;
    }

    /**
     * Type : Method
     * the method description is to
     * get Mig result detail info by migId
     *
     * @param order order
     * @return List<MigrationWrap> list
     **/
    @Override
    public List<MigrationWrap> getMigrationResultDetailInfo(MigrationQueryOrder order) {
        PdMigRsltDO in = MigrationConvertor.convertQueryOrderToPdMigRsltDO(order);
        List<PdMigRsltDO> listOut = pdMigRsltDAO.queryResultDetailByMigId(in);
        List<MigrationWrap> out = MigrationConvertor.convertListPdMigRsltDOToMigrationWrap(listOut);
        return out;
    }

    /**
     * Type : Method
     * the method description is to
     * get Mig history info by migId
     *
     * @param order order
     * @return List<MigrationWrap> list
     **/
    @Override
    public List<MigrationWrap> getMigrationHistoryInfo(MigrationQueryOrder order) {
        PdMigRsltDO in = MigrationConvertor.convertQueryOrderToPdMigRsltDO(order);
        List<PdMigRsltDO> listOut = pdMigRsltDAO.queryDynamicByMigId(in);
        List<MigrationWrap> out = MigrationConvertor.convertListPdMigRsltDOToMigrationWrap(listOut);
        return out;
    }

    /**
     * Type : Method
     * the method description is to
     * get all info
     *
     * @param order   order
     * @return MigrationWrap main info with its migration list
     **/
    @Override
    public MigrationWrap getMigrationInfo(MigrationQueryOrder order) {
        // query main info
        PdMigRsltCustomDO customIn = MigrationConvertor.convertQueryOrderToPdMigRsltCustomDO(order);
        // The main record is read first because it may replace out before the detail list is
        // attached.
        List<PdMigRsltCustomDO> listMainOut = pdMigRsltDAO.queryDynamicByListCd(customIn);
        List<MigrationWrap> mainOut = MigrationConvertor.convertListPdMigRsltCustomDOToMigrationWrap(listMainOut);
        // With no main row, an empty wrap is returned instead of null, and details can still be
        // attached to it.
        MigrationWrap out = new MigrationWrap();
        if (!CollectionUtils.isEmpty(mainOut)) {
            // Only the first main row is used; any further rows are dropped.
            out = mainOut.get(0);
        }
        // query all detail info
        PdMigRsltDO in = MigrationConvertor.convertQueryOrderToPdMigRsltDO(order);
        // Details come from the plain dynamic query built from the same order, not from the
        // list-code query above.
        List<PdMigRsltDO> listOut = pdMigRsltDAO.queryDynamic(in);
        if (!CollectionUtils.isEmpty(listOut)) {
            List<Migration> migList = new ArrayList<Migration>();
            for (PdMigRsltDO rsltDO : listOut) {
                Migration mig = MigrationConvertor.convertPdMigRsltDOToMigration(rsltDO);
                // Rows the convertor maps to null are skipped.
                if(mig != null){
                    migList.add(mig);
                }
            }
            // If no row converts, the migration list is not set, so the wrap keeps whatever list
            // it already had.
            if(!CollectionUtils.isEmpty(migList)){
                out.setMigrationList(migList);
            }
        }
        return out;
    }

}
