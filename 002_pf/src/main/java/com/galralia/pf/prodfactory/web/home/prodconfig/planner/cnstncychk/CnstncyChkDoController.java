/*
 * Runs a saved consistency check on a POST request and records its outcome. It loads the check's
 * base data and, for each configured system, builds a "$"-joined address from that system's first
 * publish environment. It then builds SELECT statements per target row, runs them against each
 * system and compares the results with source data fetched from prodcore. Mismatches are saved one
 * entry per compared key; otherwise a single detail row is created. The stored status and
 * timestamps are then updated, and the re-read record is returned. The query order `info` is
 * reused and changed along the way, so the later steps depend on the values that earlier steps set
 * on it.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.planner.cnstncychk;

import com.galralia.common.error.Result;
import com.galralia.common.lang.DateUtil;
import com.galralia.common.lang.StringUtil;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.planner.cnstncychk.CnstncyChkConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.api.planner.cnstncychk.CnstncyChkQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.api.planner.publish.PublishQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.CnstncyChkStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.CnstncyChkTypeDscdEnum;
import com.galralia.pf.prodcore.common.service.facade.model.planner.cnstncychk.CnstncyChkBaseInfo;
import com.galralia.pf.prodcore.common.service.facade.model.planner.cnstncychk.CnstncyChkObjectResult;
import com.galralia.pf.prodcore.common.service.facade.model.planner.cnstncychk.CnstncyChkSystem;
import com.galralia.pf.prodcore.common.service.facade.model.planner.cnstncychk.CnstncyChkTableData;
import com.galralia.pf.prodcore.common.service.facade.model.planner.cnstncychk.CnstncyChkTrgtObject;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishSystem;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishSystemEnvironment;
import com.galralia.pf.prodcore.common.service.facade.order.planner.cnstncychk.CnstncyChkQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishSystemQueryOrder;
import com.galralia.pf.prodfactory.common.util.CommonFactoryArguments;
import com.galralia.pf.prodfactory.common.util.CompareJsonDataUtil;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.ExecuteSqlUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.MakeSqlUtil;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.enums.ExecuteSqlTypeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.planner.cnstncychk.CnstncyChkConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.cnstncychk.CnstncyChkBaseInfoVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.cnstncychk.CnstncyChkQueryOrderVO;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractController;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractControllerCallback;
import com.galralia.pf.prodwsvc.model.ExecuteInfoRecord;
import com.galralia.pf.prodwsvc.model.ExecuteSqlVO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

/**
 * 一致性检查执行
 */
@Controller
@RequestMapping("/cnstncychk/doCnstncyChk.json")
public class CnstncyChkDoController extends HttpInteractController {
    /**
     * business logger for this class
     */
    protected final static Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Prodcore CnstncyChkConfigFacade
     */
    @Autowired
    private CnstncyChkConfigFacade cnstncyChkConfigFacade;
    /**
     * Prodcore CnstncyChkQueryFacade
     */
    @Autowired
    private CnstncyChkQueryFacade cnstncyChkQueryFacade;
    /**
     * Prodcore PublishQueryFacade
     */
    @Autowired
    private PublishQueryFacade publishQueryFacade;

    /**
     * Accepts POST only. The raw body and the target class CnstncyChkQueryOrderVO go to the
     * inherited execute, which hands the typed order and the operation context to the callback
     * below.
     */
    @RequestMapping(method = RequestMethod.POST)
    public void service(final ModelMap modelMap, final WebRequest webRequest, @RequestBody final String message) {
        // All work happens in doOperation. doCheck is left empty because every validation needs
        // the base info, which is only loaded inside doOperation.
        execute(modelMap, webRequest, message, CnstncyChkQueryOrderVO.class, new HttpInteractControllerCallback<CnstncyChkQueryOrderVO>() {
            @Override
            public void doCheck(ModelMap modelMap, CnstncyChkQueryOrderVO order, ProdFactoryOperationContext context) {
            }

            // Control runs in this order: load and validate, build the SQL, execute it, fetch the
            // source data, compare, persist, re-read and respond. Any exception skips the
            // remaining steps and falls into the catch blocks.
            @Override
            public void doOperation(ModelMap modelMap, CnstncyChkQueryOrderVO order, ProdFactoryOperationContext context) {
                // The result starts as successful. Only the two catch blocks set it to false, and
                // the response step at the end reads that flag.
                Result<CnstncyChkBaseInfoVO> result = new Result<>();
                result.setSuccess(true);
                CnstncyChkQueryOrder info = CnstncyChkConvertor.convertQueryOrderVOToQueryOrder(order);
                ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(context);
                try {
                    // Fetches the configured check: its type code, its target objects and the
                    // systems to compare.
                    Result<CnstncyChkBaseInfo> cnstncyChkBase = cnstncyChkQueryFacade.getCnstncyChkBaseInfo(info);
                    cnstncyChkBase = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, cnstncyChkBase);
                    // Rejects a missing base record, an empty target object list or an empty
                    // system list. Because of this, the arrays sized from those lists below always
                    // have at least one row and one column.
                    _validationCnstncyChkData(cnstncyChkBase);
                    CnstncyChkBaseInfo baseInfo = cnstncyChkBase.getResultObj();
                    CommonFactoryArguments.setCommonArguments(baseInfo, order);
                    /**
                     * 设置执行开始时间
                     */
                    baseInfo.setCnstncyChkExecStartTimestamp(DateUtil.now());
                    /**
                     * 实例化执行验证的结果
                     */
                    ExecuteSqlVO[][] executeSqlVOArr = null;
                    // The TABLE type checks whole tables limited to the tenant. Any other type
                    // asks prodcore for each target object's tables with their key columns and
                    // values.
                    if (StringUtil.equals(CnstncyChkTypeDscdEnum.TABLE.getCode(), baseInfo.getCnstncyChkTpDscd())) {
                        ExecuteSqlVO executeSqlVO = new ExecuteSqlVO();
                        /**
                         * 添加对接系统Url
                         */
                        String[] sysUrlArr = new String[baseInfo.getCnstncyChkSystemList().size()];
                        // Write position in sysUrlArr, so that the addresses stay in the same
                        // order as the system list.
                        int i = 0;
                        for (CnstncyChkSystem system : baseInfo.getCnstncyChkSystemList()) {
                            /**
                             * 根据系统编码，系统环境类型获取系统环境信息
                             */
                            PublishSystemQueryOrder sysQueryOrder = new PublishSystemQueryOrder();
                            // Each system is looked up by tenant, system code and environment code
                            // to find where its data lives.
                            CommonFactoryArguments.setCommonArguments(sysQueryOrder, order);
                            sysQueryOrder.setTntInstId(order.getTntInstId());
                            sysQueryOrder.setCode(system.getSysCd());
                            sysQueryOrder.setSysEnvrnmntDscd(system.getSysEnvrnmntDscd());
                            Result<PublishSystem> publishSystem = publishQueryFacade.getPublishSystem(sysQueryOrder);
                            publishSystem = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, publishSystem);
                            // A system with no record or no environments stops the whole check.
                            // When there are several environments, only the first one is used.
                            if (publishSystem.getResultObj() == null || CollectionUtils.isEmpty(publishSystem.getResultObj().getPublishEnvironmentList())) {
                                throw new ProdFactoryException(ErrorCodeEnum.PD_CNSTNCY_CHK_SYSTEM_DATA_IS_NULL);
                            }
                            // Joins four environment fields with "$". For example, interfcId I1,
                            // code S1, environment E1 and dbms D1 give "I1$S1$E1$D1". The save
                            // step later reads the code back as the second "$" segment.
                            sysUrlArr[i++] = publishSystem.getResultObj().getPublishEnvironmentList().get(0).getInterfcId()
                                    + "$" + publishSystem.getResultObj().getPublishEnvironmentList().get(0).getCode()
                                    + "$" + publishSystem.getResultObj().getPublishEnvironmentList().get(0).getEnvrnmntDscd()
                                    + "$" + publishSystem.getResultObj().getPublishEnvironmentList().get(0).getDbmsDscd();

                        }
                        executeSqlVO.setSysUrl(sysUrlArr);
                        /**
                         * 添加表名、主键以及对应的主键值
                         */
                        ExecuteInfoRecord[][] recordArr = new ExecuteInfoRecord[1][baseInfo.getCnstncyObjectList().size()];
                        // Column index in the single record row, one column per target object.
                        int tableIdx = 0;
                        for (CnstncyChkTrgtObject trgtObj : baseInfo.getCnstncyObjectList()) {
                            // A blank object code is rejected before it is upper-cased, so no null
                            // or empty table name reaches SQL building.
                            if (StringUtil.isBlank(trgtObj.getCnstncyChkTrgtObjCd())) {
                                throw new ProdFactoryException(ErrorCodeEnum.PD_CNSTNCY_CHK_TRGT_OBJ_DATA_IS_NULL);
                            }
                            ExecuteInfoRecord record = new ExecuteInfoRecord();
                            record.setTntInstId(order.getTntInstId());
                            // The target object code is used directly as the table name,
                            // upper-cased.
                            record.setTable(trgtObj.getCnstncyChkTrgtObjCd().toUpperCase());
                            // The only key is TNT_INST_ID with the request's tenant id, so each
                            // SELECT reads all of that tenant's rows in the table.
                            record.setTableKey(new String[]{"TNT_INST_ID"});
                            record.setTableValue(new String[]{order.getTntInstId()});
                            recordArr[0][tableIdx++] = record;
                        }
                        /**
                         * 根据SQL实体参数类型生成对应的验证sql
                         */
                        executeSqlVOArr = new ExecuteSqlVO[1][executeSqlVO.getSysUrl().length];
                        // The TABLE type produces a single row of records, so one call builds the
                        // statements for every system at once.
                        executeSqlVO.setExecuteInfoRecord(recordArr[0]);
                        executeSqlVOArr[0] = MakeSqlUtil.getSqlByPk(executeSqlVO, ExecuteSqlTypeEnum.SELECT);
                    } else {
                        // Builds the system addresses exactly as the TABLE branch does. Only the
                        // record building below differs.
                        ExecuteSqlVO executeSqlVO = new ExecuteSqlVO();
                        /**
                         * 添加对接系统Url
                         */
                        String[] sysUrlArr = new String[baseInfo.getCnstncyChkSystemList().size()];
                        int i = 0;
                        for (CnstncyChkSystem system : baseInfo.getCnstncyChkSystemList()) {
                            /**
                             * 根据系统编码，系统环境类型获取系统环境信息
                             */
                            PublishSystemQueryOrder sysQueryOrder = new PublishSystemQueryOrder();
                            CommonFactoryArguments.setCommonArguments(sysQueryOrder, order);
                            sysQueryOrder.setTntInstId(order.getTntInstId());
                            sysQueryOrder.setCode(system.getSysCd());
                            sysQueryOrder.setSysEnvrnmntDscd(system.getSysEnvrnmntDscd());
                            Result<PublishSystem> publishSystem = publishQueryFacade.getPublishSystem(sysQueryOrder);
                            publishSystem = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, publishSystem);
                            if (publishSystem.getResultObj() == null || CollectionUtils.isEmpty(publishSystem.getResultObj().getPublishEnvironmentList())) {
                                throw new ProdFactoryException(ErrorCodeEnum.PD_CNSTNCY_CHK_SYSTEM_DATA_IS_NULL);
                            }
                            sysUrlArr[i++] = publishSystem.getResultObj().getPublishEnvironmentList().get(0).getInterfcId()
                                    + "$" + publishSystem.getResultObj().getPublishEnvironmentList().get(0).getCode()
                                    + "$" + publishSystem.getResultObj().getPublishEnvironmentList().get(0).getEnvrnmntDscd()
                                    + "$" + publishSystem.getResultObj().getPublishEnvironmentList().get(0).getDbmsDscd();

                        }
                        executeSqlVO.setSysUrl(sysUrlArr);
                        /**
                         * 添加表名、主键以及对应的主键值
                         */
                        int codeIdx = 0;
                        // One row per target object. The row length is set later from how many
                        // tables prodcore returns for that object, so rows can differ in length.
                        ExecuteInfoRecord[][] recordArr = new ExecuteInfoRecord[baseInfo.getCnstncyObjectList().size()][];
                        for (CnstncyChkTrgtObject trgtObj : baseInfo.getCnstncyObjectList()) {
                            if (StringUtil.isBlank(trgtObj.getCnstncyChkTrgtObjCd())) {
                                throw new ProdFactoryException(ErrorCodeEnum.PD_CNSTNCY_CHK_TRGT_OBJ_DATA_IS_NULL);
                            }
                            // Changes the shared query order so that the key-value lookup targets
                            // this object. The order keeps these values after the loop ends.
                            info.setCnstncyChkTrgtObjCd(trgtObj.getCnstncyChkTrgtObjCd());
                            info.setCnstncyChkTpDscd(baseInfo.getCnstncyChkTpDscd());
                            // The result maps a table name to an inner map. Under "KEY" the inner
                            // map holds the key column names, and under "VALUE" it holds the
                            // matching values, paired by position.
                            Result<Map<String, Map<String, List<String>>>> tableInfoResult = cnstncyChkQueryFacade.getCnstncyChkQueryTableKeyValues(info);
                            // A null result or null payload ends the check with the key-values
                            // error.
                            if (tableInfoResult == null || tableInfoResult.getResultObj() == null) {
                                throw new ProdFactoryException(ErrorCodeEnum.CNSTNCY_CHK_KEY_VALUES_EXCEPTION);
                            }
                            Map<String, Map<String, List<String>>> tableMap = tableInfoResult.getResultObj();
                            Iterator<String> keys = tableMap.keySet().iterator();
                            // The row is sized to the number of tables returned. An empty map
                            // leaves an empty row for this object.
                            recordArr[codeIdx] = new ExecuteInfoRecord[tableMap.keySet().size()];
                            int tableIdx = 0;
                            while (keys.hasNext()) {
                                String key = keys.next();
                                ExecuteInfoRecord record = new ExecuteInfoRecord();
                                record.setTntInstId(order.getTntInstId());
                                record.setTable(key);
                                // If "KEY" or "VALUE" is missing for a table, get returns null and
                                // toArray throws. The generic catch then reports SYSTEM_ERROR.
                                record.setTableKey(tableMap.get(key).get("KEY").toArray(new String[]{}));
                                record.setTableValue(tableMap.get(key).get("VALUE").toArray(new String[]{}));
                                recordArr[codeIdx][tableIdx++] = record;
                            }
                            // Moves to the next row, keeping row idx equal to the target object's
                            // position in the list. The source data rows below follow the same
                            // order.
                            codeIdx++;
                        }
                        /**
                         * 根据SQL实体参数类型生成对应的验证sql
                         */
                        executeSqlVOArr = new ExecuteSqlVO[recordArr.length][executeSqlVO.getSysUrl().length];
                        // The same executeSqlVO, with its system addresses, is reused. Only its
                        // record row is swapped, so each target object gets its own set of
                        // per-system statements.
                        for (int idx = 0; idx < recordArr.length; idx++) {
                            executeSqlVO.setExecuteInfoRecord(recordArr[idx]);
                            executeSqlVOArr[idx] = MakeSqlUtil.getSqlByPk(executeSqlVO, ExecuteSqlTypeEnum.SELECT);
                        }
                    }
                    // Stops with the assembly error if no statement rows were produced.
                    if (executeSqlVOArr == null || executeSqlVOArr.length <= 0) {
                        throw new ProdFactoryException(ErrorCodeEnum.PD_EXECUTE_SQL_ASSEMBLY_FAILED);
                    }
                    // Same row count as the statements. Each row is filled with the executed
                    // results for that row.
                    ExecuteSqlVO[][] newExecuteSqlVOArr = new ExecuteSqlVO[executeSqlVOArr.length][];
                    /**
                     * 执行SELECT验证sql
                     */
                    for (int i = 0; i < executeSqlVOArr.length; i++) {
                        // Runs one row of SELECT statements across the configured systems.
                        newExecuteSqlVOArr[i] = ExecuteSqlUtil.doExecuteSql(executeSqlVOArr[i]);
                    }
                    // Stays null when no comparison runs. The persistence step treats null the
                    // same as an empty result.
                    Map<String, List<String>> compareResult = null;
                    if (newExecuteSqlVOArr == null || newExecuteSqlVOArr.length == 0) {
                        //这种情况视为验证异常
                        baseInfo.setCnstncyChkStsCd(CnstncyChkStatusEnum.VERIFICATION_ERROR.getCode());
                    } else {
                        /**
                         * 获取比较源数据信息，并调用比较程序进行比较
                         */
                        CnstncyChkTableData[][] sourceDatas = null;
                        // The source data rows must line up with the executed rows. TABLE gets one
                        // row covering all target tables, and the other type gets one row per
                        // target object in list order.
                        if (StringUtil.equals(CnstncyChkTypeDscdEnum.TABLE.getCode(), baseInfo.getCnstncyChkTpDscd())) {
                            sourceDatas = new CnstncyChkTableData[1][baseInfo.getCnstncyObjectList().size()];
                            // These codes are passed as given, not upper-cased like the table
                            // names in the SQL records.
                            List<String> tables = new ArrayList<String>();
                            for (CnstncyChkTrgtObject trgtObj : baseInfo.getCnstncyObjectList()) {
                                tables.add(trgtObj.getCnstncyChkTrgtObjCd());
                            }
                            info.setCnstncyChkTpDscd(baseInfo.getCnstncyChkTpDscd());
                            info.setTableList(tables);
                            // Fills the single source row from one prodcore call that covers every
                            // table in the list.
                            sourceDatas[0] = _getSourceSystemTableData(info, context);
                        } else {
                            // One source row per target object, in the same order as recordArr, so
                            // that row i on both sides describes the same object.
                            sourceDatas = new CnstncyChkTableData[baseInfo.getCnstncyObjectList().size()][];
                            int codeIdx = 0;
                            for (CnstncyChkTrgtObject trgtObj : baseInfo.getCnstncyObjectList()) {
                                info.setCnstncyChkTrgtObjCd(trgtObj.getCnstncyChkTrgtObjCd());
                                info.setCnstncyChkTpDscd(baseInfo.getCnstncyChkTpDscd());
                                sourceDatas[codeIdx++] = _getSourceSystemTableData(info, context);
                            }
                        }
                        // Compares the source rows against the executed rows pair by pair. Each
                        // key in the result describes one difference, and an empty map means
                        // nothing differed.
                        compareResult = CompareJsonDataUtil.preCompareJsonData(sourceDatas, newExecuteSqlVOArr);
                    }
                    /**
                     * 设置执行结束时间
                     */
                    baseInfo.setCnstncyChkExecEndTimestamp(DateUtil.now());
                    /**
                     * 更新一致性检查结果
                     */
                    Result<CnstncyChkBaseInfo> rsltBaseInfo = cnstncyChkQueryFacade.getCnstncyChkBaseInfoByMaxExecSeqNbr(info);
                    // If that lookup finds nothing, baseInfo keeps whatever execution sequence
                    // number it already had.
                    if (rsltBaseInfo.getResultObj() != null) {
                        baseInfo.setExecSeqNbr(rsltBaseInfo.getResultObj().getExecSeqNbr());
                    }
                    // If any difference key exists, the status is set to verification error and
                    // each difference is saved as its own result entry.
                    if (compareResult != null) {
                        if (compareResult.keySet() != null && compareResult.keySet().size() > 0) {
                            baseInfo.setCnstncyChkStsCd(CnstncyChkStatusEnum.VERIFICATION_ERROR.getCode());
                            _saveConsistencyCheckResult(compareResult, baseInfo, prodcoreContext);
                        } else {
                            // No differences: saves one system detail row tied to this run's
                            // sequence number and sets the status to normal.
                            CnstncyChkSystem system = new CnstncyChkSystem();
                            system.setTntInstId(baseInfo.getTntInstId());
                            system.setIndustryDistinctionCode(baseInfo.getIndustryDistinctionCode());
                            system.setCnstncyChkId(baseInfo.getCnstncyChkId());
                            system.setExecSeqNbr(baseInfo.getExecSeqNbr());
                            cnstncyChkConfigFacade.createCnstncyChkSystemDetailInfo(system, prodcoreContext);
                            baseInfo.setCnstncyChkStsCd(CnstncyChkStatusEnum.NORMAL.getCode());
                        }
                    } else {
                        // No comparison result at all is handled the same way as an empty one: a
                        // detail row is saved and the status is normal.
                        CnstncyChkSystem system = new CnstncyChkSystem();
                        system.setTntInstId(baseInfo.getTntInstId());
                        system.setIndustryDistinctionCode(baseInfo.getIndustryDistinctionCode());
                        system.setCnstncyChkId(baseInfo.getCnstncyChkId());
                        system.setExecSeqNbr(baseInfo.getExecSeqNbr());
                        cnstncyChkConfigFacade.createCnstncyChkSystemDetailInfo(system, prodcoreContext);
                        baseInfo.setCnstncyChkStsCd(CnstncyChkStatusEnum.NORMAL.getCode());
                    }
                    // Saves the status, start and end timestamps and the sequence number gathered
                    // above onto the base record.
                    cnstncyChkConfigFacade.updateCnstncyChkBaseInfoByCompareResult(baseInfo, prodcoreContext);
                    Result<CnstncyChkBaseInfo> coreResult = null;
                    // Re-reads the record by this run's sequence number, so the response shows
                    // what was stored rather than the in-memory baseInfo.
                    info.setExecSeqNbr(baseInfo.getExecSeqNbr());
                    coreResult = cnstncyChkQueryFacade.getCnstncyChkBaseInfo(info);
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
                    /**
                     * 获取执行结果
                     */
                    result.setResultObj(CnstncyChkConvertor.convertBaseToBaseVO(coreResult.getResultObj()));
                    // Reached only when every step succeeded.
                    logger.debug("CnstncyChkDoController complete");
                } catch (ProdFactoryException pfe) {
                    logger.debug("## ProdFactoryException ##");
                    LogUtils.warn(logger, "处理异常:", pfe);
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
                } catch (Throwable e) {
                    logger.debug("## Throwable ##");
                    e.printStackTrace();
                    LogUtils.warn(logger, "系统异常:", e);
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                } finally {
                    // Logs the final result whether the operation succeeded or failed.
                    if (logger.isInfoEnabled()) {
                        LogUtils.info(logger, "prodfactory引擎处理结果：" + result);
                    }
                }
                // The result object is stored under "responseMessage" only when the shared
                // response processing returns true.
                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
                    modelMap.put("responseMessage", result.getResultObj());
                }
            }
        });
    }

    /**
     * @param compareResult 比较结果
     * @param baseInfo      转换BEAN
     * @return 数据库操作成功与否
     * 保存一致性检查结果
     */
    private boolean _saveConsistencyCheckResult(Map<String, List<String>> compareResult, CnstncyChkBaseInfo baseInfo,
                                                ProductOperationContext prodcoreContext) {
        // One system object is reused for every difference key. Its system, environment and
        // sequence fields are overwritten on each pass.
        CnstncyChkSystem system = new CnstncyChkSystem();
        CommonFactoryArguments.setCommonArguments(system, baseInfo);
        system.setTntInstId(baseInfo.getTntInstId());
        system.setIndustryDistinctionCode(baseInfo.getIndustryDistinctionCode());
        system.setCnstncyChkId(baseInfo.getCnstncyChkId());
        // Each key produces one separate save call containing a one-element result list.
        Iterator<String> compare = compareResult.keySet().iterator();
        while (compare.hasNext()) {
            String compareStr = compare.next();
            // Reads the key's parts by position. For example, "I1$S1$E1@x@01#T1@y" gives system S1
            // and environment E1 (the third "$" segment up to the first "@"). It gives table T1
            // (after "#" up to "@") and result code 01 (before "#" after the last "@").
            String sysCd = compareStr.split("\\$")[1];
            // A key without "@" in these segments makes indexOf return -1, so substring throws and
            // the caller reports SYSTEM_ERROR.
            String envrDscd = compareStr.split("\\$")[2].substring(0, compareStr.split("\\$")[2].indexOf("@"));
            String table = compareStr.split("\\#")[1].substring(0, compareStr.split("\\#")[1].indexOf("@"));
            String rsltCd = compareStr.split("\\#")[0].substring(compareStr.split("\\#")[0].lastIndexOf("@") + 1);
            system.setSysCd(sysCd);
            system.setSysEnvrnmntDscd(envrDscd);
            system.setExecSeqNbr(baseInfo.getExecSeqNbr());
            List<CnstncyChkObjectResult> listResult = new ArrayList<>();
            CnstncyChkObjectResult result = new CnstncyChkObjectResult();
            CommonFactoryArguments.setCommonArguments(result, baseInfo);
            result.setTntInstId(baseInfo.getTntInstId());
            result.setCnstncyChkId(baseInfo.getCnstncyChkId());
            result.setSysCd(sysCd);
            result.setSysEnvrnmntDscd(envrDscd);
            result.setCnstncyChkTrgtTblNm(table);
            result.setCnstncyChkRsltCd(rsltCd);
            result.setExecSeqNbr(baseInfo.getExecSeqNbr());
            // Code 01 stores the compared values as source content, 02 as target content and 03 as
            // unmatched content. Any other code saves the entry with none of these three set.
            switch (rsltCd) {
                case "01":
                    result.setCnstncyChkSrcCntnt(compareResult.get(compareStr).toString());
                    break;
                case "02":
                    result.setCnstncyChkTrgtCntnt(compareResult.get(compareStr).toString());
                    break;
                case "03":
                    result.setCnstncyChkUnmtchdCntnt(compareResult.get(compareStr).toString());
                    break;
            }
            listResult.add(result);
            system.setCnstncyChkObjectResultList(listResult);
            // Saves this single difference under this run's sequence number before the next key is
            // read.
            cnstncyChkConfigFacade.saveCnstncyChkObjRslt(system, prodcoreContext);
        }
        // Always returns true. A failed save surfaces only if the facade throws.
        return true;
    }

    /**
     * @param context 上下文引擎
     * @param order   转换BEAN
     * @return 源系统表数据
     * 获取源系统表数据
     */
    private CnstncyChkTableData[] _getSourceSystemTableData(CnstncyChkQueryOrder order, ProdFactoryOperationContext context) {
        // Builds the source data request from the query order's common arguments, target object
        // code, type code and table list.
        Result<CnstncyChkTableData[]> coreResult = null;
        CnstncyChkTableData cnstncyChkTableData = new CnstncyChkTableData();
        CommonFactoryArguments.setCommonArguments(cnstncyChkTableData, order);
        cnstncyChkTableData.setCnstncyChkTrgtObjCd(order.getCnstncyChkTrgtObjCd());
        cnstncyChkTableData.setCnstncyChkTpDscd(order.getCnstncyChkTpDscd());
        cnstncyChkTableData.setTableList(order.getTableList());
        coreResult = cnstncyChkQueryFacade.getCnstncyChkTableData(cnstncyChkTableData);
        coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
        /**
         * 返回去除空元素后的源系统数据
         */
        if (coreResult.getResultObj() != null) {
            // Copies into an ArrayList because the list returned by Arrays.asList cannot remove
            // elements.
            List<CnstncyChkTableData> listData = new ArrayList<>(Arrays.asList(coreResult.getResultObj()));
            // Walks backwards so that removing an element never shifts an element that has not
            // been checked yet.
            for (int i = listData.size() - 1; i >= 0; i--) {
                if (listData.get(i) == null) {
                    listData.remove(i);
                }
            }
            // A result made up only of null elements is treated the same as no result, and the
            // check fails with source data missing.
            if (listData == null || listData.size() == 0) {
                throw new ProdFactoryException(ErrorCodeEnum.SOURCE_DATA_IS_NOT_EXISTS);
            } else {
                // Returns only the non-null elements, so the comparison never sees a null source
                // entry.
                coreResult.setResultObj(listData.toArray(new CnstncyChkTableData[listData.size()]));
            }
        } else {
            throw new ProdFactoryException(ErrorCodeEnum.SOURCE_DATA_IS_NOT_EXISTS);
        }
        return coreResult == null ? null : coreResult.getResultObj();
    }

    /**
     * 入参验证
     */
    private void _validationCnstncyChkData(Result<CnstncyChkBaseInfo> cnstncyChkBase) {
        // Runs right after loading. Each condition has its own error code so the caller can tell
        // which part of the configuration is missing.
        if (cnstncyChkBase.getResultObj() == null) {
            throw new ProdFactoryException(ErrorCodeEnum.PD_CNSTNCY_CHK_BASE_DATA_IS_NULL);
        }
        // An empty target list would produce zero statement rows and zero source rows, so it is
        // rejected here.
        if (CollectionUtils.isEmpty(cnstncyChkBase.getResultObj().getCnstncyObjectList())) {
            throw new ProdFactoryException(ErrorCodeEnum.PD_CNSTNCY_CHK_TRGT_OBJ_DATA_IS_NULL);
        }
        // An empty system list would give zero-length address arrays and nothing to run the
        // statements against.
        if (CollectionUtils.isEmpty(cnstncyChkBase.getResultObj().getCnstncyChkSystemList())) {
            throw new ProdFactoryException(ErrorCodeEnum.PD_CNSTNCY_CHK_SYSTEM_DATA_IS_NULL);
        }
    }
}
