/*
 * Finds differences between local and remote product table rows by business key.
 * preCompareJsonData flattens the local results and the per-system remote results into maps keyed
 * "TABLE@keyvalues", each holding the row's JSON string. doCompareJsonData then walks both maps.
 * It files each difference under "system@NN#TABLE@keyvalues": 01 means a row is only local, 02
 * means it is only remote, and 03 means the values differ. The class keeps no state between calls.
 */
package com.galralia.pf.prodfactory.common.util;

import com.galralia.common.lang.StringUtil;
import com.galralia.common.logging.Logger;
import com.galralia.fastjson.JSON;
import com.galralia.fastjson.JSONObject;
import com.galralia.pf.prodcore.common.service.facade.model.planner.cnstncychk.CnstncyChkTableData;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodwsvc.model.ExecuteSqlVO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 返回比较结果工具类
 *
 */
public class CompareJsonDataUtil {

    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * 主控流程
     *
     * @param sourceMap 本地库待核对数据
     * @param targetMap 远程库核对数据
     * @return
     * @throws Throwable
     */
    public static Map<String, List<String>> doCompareJsonData(Map<String, List<String>> sourceMap,
                                                             Map<String, Map<String, List<String>>> targetMap)
            throws Throwable {

        // An empty local or remote map stops the call with its own error code before any
        // comparison runs.
        if (sourceMap != null && sourceMap.keySet().size() <= 0) {
            throw new ProdFactoryException(ErrorCodeEnum.SOURCE_RESULT_DATA_IS_NOT_EXISTS);
        }

        if (targetMap != null && targetMap.keySet().size() <= 0) {
            throw new ProdFactoryException(ErrorCodeEnum.TARGET_RESULT_DATA_IS_NOT_EXISTS);
        }

        Map<String, List<String>> resultMap = new HashMap<>();
        Map<String, List<String>> tableMap;
        List<String> notEqualData;

        //两个MAP顺序循环比较
        for (Iterator<String> systems = targetMap.keySet().iterator(); systems.hasNext(); ) {
            //获取系统细分
            String system = systems.next();
            // A null inner map marks a system whose records returned no rows (see
            // preCompareJsonData); it is skipped here and handled in the second pass.
            tableMap = targetMap.get(system);

            if (tableMap != null) {

                for (Iterator<String> tables = tableMap.keySet().iterator(); tables.hasNext(); ) {
                    //获取表细分
                    String table = tables.next();
                    JSONObject targetObject;
                    JSONObject sourceObject;
                    if (sourceMap.get(table) == null) {

                        //任意表存在远程不存在本地的数据 @0102
                        resultMap.put(system + "@" + "02" + "#" + table, tableMap.get(table));

                    } else {

                        // Lists built by preCompareJsonData each hold exactly one JSON row, so
                        // their sizes match and only element 0 is compared below.
                        if (tableMap.get(table).size() != sourceMap.get(table).size()) {
                            //任意表存在远程本地数据条数不一致，跳过
                            continue;
                        }

                        targetObject = null;
                        sourceObject = null;

                        if (tableMap.get(table) != null) {
                            targetObject = JSON.parseObject(tableMap.get(table).get(0));
                        }

                        if (sourceMap.get(table) != null) {
                            sourceObject = JSON.parseObject(sourceMap.get(table).get(0));
                        }

                        // The comparison uses the strings of the parsed JSON objects rather than
                        // the raw input text.
                        String targetObjectStr = targetObject.toString();
                        String sourceObjectStr = sourceObject.toString();

                        if (StringUtil.equals(targetObjectStr, sourceObjectStr)) {
                            if (resultMap.get(system + "@" + "03" + "#" + table) != null) {
                                //任意表存在远程本地数据完全一致的数据 移出@0103层存放MAP
                                resultMap.remove(system + "@" + "03" + "#" + table);
                            }
                        } else {

                            //任意表存在远程本地数据字段值不一致的数据 @0103
                            notEqualData = new ArrayList<>();
                            // An 03 entry stores a single string: the local JSON, a comma, then
                            // the remote JSON.
                            notEqualData.add(sourceObject.toJSONString() + "," + targetObject.toJSONString());
                            resultMap.put(system + "@" + "03" + "#" + table, notEqualData);
                        }
                    }
                }
            }
        }

        //顺序循环比较
        for (Iterator<String> sourceTables = sourceMap.keySet().iterator(); sourceTables.hasNext(); ) {

            //获取表细分
            String table = sourceTables.next();

            // Second pass: every local key is checked against every remote system, so one local
            // row can produce an 01 entry for several systems.
            for (Iterator<String> systems = targetMap.keySet().iterator(); systems.hasNext(); ) {

                //获取系统细分
                String system = systems.next();
                tableMap = targetMap.get(system);
                // When a system's map is null (it returned no rows at all), every local key counts
                // as local-only for that system. Example: key "T1@P1@2" missing from sysB gives
                // "sysB@01#T1@P1@2" with the local row.
                if (tableMap != null) {
                    if (tableMap.get(table) == null) {
                        //存在本地不存在远程的数据 @0101
                        resultMap.put(system + "@" + "01" + "#" + table, sourceMap.get(table));
                    }
                } else {
                    //远程无数据，本地数据均不存在于远程 @0101
                    resultMap.put(system + "@" + "01" + "#" + table, sourceMap.get(table));
                }
            }
        }
        return resultMap;
    }


    /**
     * 主控流程
     *
     * @param source 本地库待核对数据
     * @param target 远程库核对数据
     * @return
     */
    public static Map<String, List<String>> preCompareJsonData(CnstncyChkTableData[][] source, ExecuteSqlVO[][] target) {
        // Builds keyed maps for both sides and compares them. Any failure, including one inside
        // the comparison, is thrown to the caller, wrapped unchecked when needed.
        try {


            //targetMap的数据格式
            Map<String, Map<String, List<String>>> targetMap = new HashMap<>();

            // Each target entry that has execution records becomes one system in targetMap.
            for (int g = 0; g < target.length; g++) {
                for (int e = 0; e < target[g].length; e++) {

                    if (target[g][e].getExecuteInfoRecord() != null && target[g][e].getExecuteInfoRecord().length > 0) {

                        // The system is named by the first element of the entry's URL array.
                        String systemUrl = target[g][e].getSysUrl()[0];

                        //各个机构内的数据格式 Map<key@value>
                        Map<String, List<String>> keyMap = new HashMap<>();

                        // Counts only the records that actually carried rows; it decides below
                        // whether the system keeps a map at all.
                        int tableResultExistCount = 0;

                        for (int i = 0; i < target[g][e].getExecuteInfoRecord().length; i++) {

                            if (target[g][e].getExecuteInfoRecord()[i] != null
                                    && target[g][e].getExecuteInfoRecord()[i].getResultContent() != null
                                    && target[g][e].getExecuteInfoRecord()[i].getResultContent().length > 0) {

                                // The table code looks up, through ProductTableEnum, the ordered
                                // key field names that make up each row's key.
                                String[] tableKey = ProductTableEnum.getByCode(
                                        target[g][e].getExecuteInfoRecord()[i].getTable()).getKeyFields();

                                for (int k = 0; k < target[g][e].getExecuteInfoRecord()[i].getResultContent().length; k++) {

                                    JSONObject obj = JSON.parseObject(target[g][e].getExecuteInfoRecord()[i].getResultContent()[k]);
                                    // Key values are joined with "@" in key-field order, and a
                                    // missing field contributes the text "null". Example: key
                                    // fields [pdCode, verNo] with values P1 and 2 give "P1@2", and
                                    // the entry is stored as "TABLE@P1@2".
                                    String keyStr = "";
                                    int keyCnt = 0;
                                    for (String key : tableKey) {
                                        String keyValue = null;
                                        if (StringUtil.contains(key, "StartDt")
                                                || StringUtil.contains(key, "EndDt")
                                                || StringUtil.contains(key, "ChngDt")) {
                                            keyValue = obj.get(key) == null ? null : String.valueOf(obj.get(key));
                                        } else {
                                            keyValue = obj.get(key) == null ? null : String.valueOf(obj.get(key));
                                        }
                                        if (keyCnt < tableKey.length - 1) {
                                            keyValue = keyValue + "@";
                                        }
                                        keyStr += keyValue;
                                        keyCnt++;
                                    }
                                    // Each entry is a one-element list holding the raw row JSON; a
                                    // later row with the same table and key replaces an earlier
                                    // one.
                                    keyMap.put(target[g][e].getExecuteInfoRecord()[i].getTable()
                                                    + "@" + keyStr
                                            , new ArrayList<>(Arrays.asList(target[g][e].getExecuteInfoRecord()[i].getResultContent()[k])));
                                }
                                tableResultExistCount++;
                            }
                        }

                        // A system whose records all lacked rows is stored with a null map, which
                        // doCompareJsonData treats as having no remote data.
                        if (tableResultExistCount == 0) {
                            keyMap = null;
                        }

                        // Entries whose first URL element is the same share one key, so the last
                        // one processed replaces the others.
                        targetMap.put(systemUrl, keyMap);
                    }
                }
            }

            // Local rows get the same "TABLE@key" format so that keys from both sides line up.
            Map<String, List<String>> sourceMap = new HashMap<>();
            for (int i = 0; i < source.length; i++) {
                for (int j = 0; j < source[i].length; j++) {
                    if (source[i][j] != null
                            && source[i][j].getResultContent() != null
                            && source[i][j].getResultContent().length > 0) {

                        String[] tableKey = ProductTableEnum.getByCode(
                                source[i][j].getTable()).getKeyFields();

                        for (int k = 0; k < source[i][j].getResultContent().length; k++) {

                            JSONObject obj = JSON.parseObject(source[i][j].getResultContent()[k]);
                            String keyStr = "";
                            int keyCnt = 0;
                            for (String key : tableKey) {
                                String keyValue = null;
                                if (StringUtil.contains(key, "StartDt")
                                        || StringUtil.contains(key, "EndDt")
                                        || StringUtil.contains(key, "ChngDt")) {
                                    keyValue = obj.get(key) == null ? null : String.valueOf(obj.get(key));
                                } else {
                                    keyValue = obj.get(key) == null ? null : String.valueOf(obj.get(key));
                                }
                                if (keyCnt < tableKey.length - 1) {
                                    keyValue = keyValue + "@";
                                }
                                keyStr += keyValue;
                                keyCnt++;
                            }
                            sourceMap.put(source[i][j].getTable()
                                            + "@" + keyStr
                                    , new ArrayList<>(Arrays.asList(source[i][j].getResultContent()[k])));
                        }
                    }
                }
            }

            // The local map has no system level because each local row is compared with every
            // remote system.
            return doCompareJsonData(sourceMap, targetMap);
        } catch (RuntimeException | Error throwable) {
            throw throwable;
        } catch (Throwable throwable) {
            throw new RuntimeException(throwable);
        }
    }
}
