/*
 * Converts migration data between the factory-side VO types, which hold dates as strings and
 * result-code filters as comma-separated text, and the prodcore facade models, which hold parsed
 * dates and lists. Each converter first applies CommonFactoryArguments.setCommonArguments and then
 * copies its own fields. The list converters call the single-item converters once per element, and
 * the wrap and step converters nest the list converters, so one call converts a whole tree of
 * migrations or step tables. A null input gives an empty object and a null or empty list gives an
 * empty ArrayList, so no converter here returns null.
 */
package com.galralia.pf.prodfactory.core.engine.convertor.common.migration;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.model.migration.Migration;
import com.galralia.pf.prodcore.common.service.facade.model.migration.MigrationStep;
import com.galralia.pf.prodcore.common.service.facade.model.migration.MigrationStepTable;
import com.galralia.pf.prodcore.common.service.facade.model.migration.MigrationWrap;
import com.galralia.pf.prodcore.common.service.facade.order.migration.MigrationQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.migration.MigrationStepQueryOrder;
import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodfactory.common.util.CommonFactoryArguments;
import com.galralia.pf.prodfactory.core.model.prodconfig.migration.MigrationQueryOrderVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.migration.MigrationStepQueryOrderVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.migration.MigrationStepTableVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.migration.MigrationStepVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.migration.MigrationVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.migration.MigrationWrapVO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.springframework.util.CollectionUtils;

/**
 * Has no fields and only static methods, so each result depends only on the argument passed in.
 */
public class MigrationFactoryConverter {
    /**
     * Builds the facade query order from the search form, and a null form gives an order with
     * nothing set. The start and end dates are parsed from strings with DateUtil.parseDate, and
     * the two result-code filters are split on commas.
     */
    public static MigrationQueryOrder convertMigrationVOToMigration(MigrationQueryOrderVO in) {
        if (in == null) {
            return new MigrationQueryOrder();
        }
        MigrationQueryOrder out = new MigrationQueryOrder();
        CommonFactoryArguments.setCommonArguments(out, in);
        out.setMigrationId(in.getMigrationId());
        out.setMigrationStartDate(DateUtil.parseDate(in.getMigrationStartDate()));
        out.setMigrationEndDate(DateUtil.parseDate(in.getMigrationEndDate()));
        out.setTableName(in.getTableName());
        out.setTobeTableName(in.getTobeTableName());
        // A blank filter leaves the list unset. Otherwise split keeps spaces and drops trailing
        // empty parts, so "A,B," gives [A, B] and "A, B" gives [A, " B"]. Arrays.asList returns a
        // fixed-size list, so the receiver cannot add to it, and the detail-code filter below
        // follows the same rule.
        if (!StringUtil.isBlank(in.getMigrationResultCodeList())) {
            out.setMigrationResultCodeList(Arrays.asList(in.getMigrationResultCodeList().split(",")));
        }
        if (!StringUtil.isBlank(in.getMigrationResultDetailCodeList())) {
            out.setMigrationResultDetailCodeList(Arrays.asList(in.getMigrationResultDetailCodeList().split(",")));
        }
        out.setMigrationAllSearch(in.isMigrationAllSearch());
        out.setDataMigrationStepId(in.getDataMigrationStepId());
        return out;
    }

    /**
     * Overload of the query-order converter above, chosen by argument type. It maps a single
     * migration record, including its step id, and parses its dates from strings.
     */
    public static Migration convertMigrationVOToMigration(MigrationVO in) {
        if (in == null) {
            return new Migration();
        }
        Migration out = new Migration();
        CommonFactoryArguments.setCommonArguments(out, in);
        out.setMigrationId(in.getMigrationId());
        out.setMigrationStepId(in.getMigrationStepId());
        out.setMigrationStartDate(DateUtil.parseDate(in.getMigrationStartDate()));
        out.setMigrationEndDate(DateUtil.parseDate(in.getMigrationEndDate()));
        out.setResultCode(in.getResultCode());
        out.setResultDetailCode(in.getResultDetailCode());
        out.setMigrationTableName(in.getMigrationTableName());
        out.setMigrationTableKeyValue(in.getMigrationTableKeyValue());
        out.setTobeTableName(in.getTobeTableName());
        out.setTobeTableKeyValue(in.getTobeTableKeyValue());
        out.setErrorContent(in.getErrorContent());
        return out;
    }


    /**
     * Formats the dates back to strings with DateUtil.formatDate. Besides the fields shared with
     * the VO-to-model mapping, it also copies the source and target table comments.
     */
    public static MigrationVO convertMigrationToMigrationVO(Migration in) {
        if (in == null) {
            return new MigrationVO();
        }
        MigrationVO out = new MigrationVO();
        CommonFactoryArguments.setCommonArguments(out, in);
        out.setMigrationId(in.getMigrationId());
        out.setMigrationStartDate(DateUtil.formatDate(in.getMigrationStartDate()));
        out.setMigrationEndDate(DateUtil.formatDate(in.getMigrationEndDate()));
        out.setResultCode(in.getResultCode());
        out.setResultDetailCode(in.getResultDetailCode());
        out.setMigrationTableName(in.getMigrationTableName());
        out.setMigrationTableKeyValue(in.getMigrationTableKeyValue());
        out.setTobeTableName(in.getTobeTableName());
        out.setTobeTableKeyValue(in.getTobeTableKeyValue());
        out.setErrorContent(in.getErrorContent());
        out.setMigrationTableComment(in.getMigrationTableComment());
        out.setTobeTableComment(in.getTobeTableComment());
        return out;
    }

    /**
     * Null or empty input gives an empty list. A null element becomes an empty VO through
     * convertMigrationToMigrationVO, so for any non-null list the output has the same length as
     * the input.
     */
    public static List<MigrationVO> convertListMigrationToListMigrationVO(List<Migration> inList) {
        List<MigrationVO> outList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(inList)) {
            for (Migration mig : inList) {
                outList.add(convertMigrationToMigrationVO(mig));
            }
        }
        return outList;
    }

    /**
     * Maps each wrap field by field here rather than through
     * convertMigrationWrapToMigrationWrapVO. The list form therefore also carries the step, table,
     * hidden-id, column and count fields, which the single-wrap converter leaves unset. Each
     * element is dereferenced directly, so the elements must be non-null.
     */
    public static List<MigrationWrapVO> convertListMigrationWrapToListMigrationWrapVO(List<MigrationWrap> inList) {
        List<MigrationWrapVO> outList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(inList)) {
            for (MigrationWrap mig : inList) {
                MigrationWrapVO out = new MigrationWrapVO();
                CommonFactoryArguments.setCommonArguments(out, mig);
                out.setMigrationId(mig.getMigrationId());
                out.setMigrationStartDate(DateUtil.formatDate(mig.getMigrationStartDate()));
                out.setMigrationEndDate(DateUtil.formatDate(mig.getMigrationEndDate()));
                out.setResultCode(mig.getResultCode());
                // Nested migrations go through the list converter, so a null child list becomes an
                // empty list rather than null.
                out.setMigrationList(convertListMigrationToListMigrationVO(mig.getMigrationList()));
                out.setMigrationStepId(mig.getMigrationStepId());
                out.setMigrationStepNm(mig.getMigrationStepNm());
                out.setMigrationHiddenId(mig.getMigrationHiddenId());
                out.setMigrationTableName(mig.getMigrationTableName());
                out.setTobeTableName(mig.getTobeTableName());
                out.setResultDetailCode(mig.getResultDetailCode());
                out.setErrorContent(mig.getErrorContent());
                out.setMigrationTableKeyValue(mig.getMigrationTableKeyValue());
                out.setAllTableColumns(mig.getAllTableColumns());
                out.setAsisCount(mig.getAsisCount());
                out.setTobeCount(mig.getTobeCount());
                outList.add(out);
            }
        }
        return outList;
    }

    /**
     * Copies only the id, the formatted dates, the result code and the nested migration list. A
     * null wrap yields an empty VO.
     */
    public static MigrationWrapVO convertMigrationWrapToMigrationWrapVO(MigrationWrap in) {
        MigrationWrapVO out = new MigrationWrapVO();
        if (in != null) {
            CommonFactoryArguments.setCommonArguments(out, in);
            out.setMigrationId(in.getMigrationId());
            out.setMigrationStartDate(DateUtil.formatDate(in.getMigrationStartDate()));
            out.setMigrationEndDate(DateUtil.formatDate(in.getMigrationEndDate()));
            out.setResultCode(in.getResultCode());
            out.setMigrationList(convertListMigrationToListMigrationVO(in.getMigrationList()));
        }
        return out;
    }


    /**
     * Dates are not copied in this direction. Only the id, the result code and the nested list
     * reach the model.
     */
    public static MigrationWrap convertMigrationWrapVOToMigrationWrap(MigrationWrapVO in) {
        MigrationWrap out = new MigrationWrap();
        if (in != null) {
            CommonFactoryArguments.setCommonArguments(out, in);
            out.setMigrationId(in.getMigrationId());
            out.setResultCode(in.getResultCode());
            out.setMigrationList(convertListMigrationVOToListMigration(in.getMigrationList()));
        }
        return out;
    }

    /**
     * Uses the MigrationVO overload of convertMigrationVOToMigration. Null elements become empty
     * Migration objects, and the output keeps the input's length.
     */
    public static List<Migration> convertListMigrationVOToListMigration(List<MigrationVO> inList) {
        List<Migration> outList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(inList)) {
            for (MigrationVO mig : inList) {
                outList.add(convertMigrationVOToMigration(mig));
            }
        }
        return outList;
    }

    /**
     * Converts a step and its table list together, then sets the step's last modifier on every
     * converted table.
     */
    public static MigrationStep convertMigrationStepVOToMigrationStep(MigrationStepVO in) {
        MigrationStep out = new MigrationStep();
        if (in != null) {
            CommonFactoryArguments.setCommonArguments(out, in);
            out.setMigrationStepId(in.getMigrationStepId());
            out.setMigrationStepNm(in.getMigrationStepNm());
            out.setExecuteSeq(in.getExecuteSeq());
            // The list overload returns an empty list for a null or empty source, so the loop
            // below runs only when there are tables.
            out.setMigrationStepTableList(convertMigrationStepTableVOToMigrationStepTable(in.getMigrationStepTableList()));
            if (!CollectionUtils.isEmpty(out.getMigrationStepTableList())) {
                // Runs after the tables are converted, so the step's lastModifier replaces any
                // value the per-table conversion set. If it ran before that conversion, the tables
                // would not exist yet in the output.
                for (MigrationStepTable tbl: out.getMigrationStepTableList()) {
                    tbl.setLastModifier(in.getLastModifier());
                }
            }
        }
        return out;
    }

    /**
     * Converts the table list through the list overload, which never returns null, so the VO
     * always holds a list.
     */
    public static MigrationStepVO convertMigrationStepToMigrationStepVO(MigrationStep in) {
        MigrationStepVO out = new MigrationStepVO();
        if (in != null) {
            CommonFactoryArguments.setCommonArguments(out, in);
            out.setMigrationStepId(in.getMigrationStepId());
            out.setMigrationStepNm(in.getMigrationStepNm());
            out.setExecuteSeq(in.getExecuteSeq());
            out.setMigrationStepTableList(convertMigrationStepTableToMigrationStepTableVO(in.getMigrationStepTableList()));
        }
        return out;
    }

    public static List<MigrationStepVO> convertListMigrationStepToListMigrationStepVO(List<MigrationStep> inList) {
        List<MigrationStepVO> outList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(inList)) {
            for (MigrationStep mig : inList) {
                outList.add(convertMigrationStepToMigrationStepVO(mig));
            }
        }
        return outList;
    }

    /**
     * Shares its name with the single-table overload below, and Java picks between them by
     * argument type, List or single VO.
     */
    public static List<MigrationStepTable> convertMigrationStepTableVOToMigrationStepTable(List<MigrationStepTableVO> inList) {
        List<MigrationStepTable> outList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(inList)) {
            for (MigrationStepTableVO mig : inList) {
                outList.add(convertMigrationStepTableVOToMigrationStepTable(mig));
            }
        }
        return outList;
    }

    public static MigrationStepTable convertMigrationStepTableVOToMigrationStepTable(MigrationStepTableVO in) {
        MigrationStepTable out = new MigrationStepTable();
        if (in != null) {
            CommonFactoryArguments.setCommonArguments(out, in);
            out.setMigrationStepId(in.getMigrationStepId());
            out.setMigrationTableName(in.getMigrationTableName());
            out.setExecuteSeq(in.getExecuteSeq());
        }
        return out;
    }

    /**
     * Same pattern in the model-to-VO direction: a null or empty list gives an empty list, and a
     * null element gives an empty VO.
     */
    public static List<MigrationStepTableVO> convertMigrationStepTableToMigrationStepTableVO(List<MigrationStepTable> inList) {
        List<MigrationStepTableVO> outList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(inList)) {
            for (MigrationStepTable mig : inList) {
                outList.add(convertMigrationStepTableToMigrationStepTableVO(mig));
            }
        }
        return outList;
    }


    public static MigrationStepTableVO convertMigrationStepTableToMigrationStepTableVO(MigrationStepTable in) {
        MigrationStepTableVO out = new MigrationStepTableVO();
        if (in != null) {
            CommonFactoryArguments.setCommonArguments(out, in);
            out.setMigrationStepId(in.getMigrationStepId());
            out.setMigrationTableName(in.getMigrationTableName());
            out.setExecuteSeq(in.getExecuteSeq());
        }
        return out;
    }


    /**
     * A null form gives an order with no filters set. Otherwise the step id, table name and step
     * name are copied as they are.
     */
    public static MigrationStepQueryOrder convertMigrationStepQueryOrderVOToMigrationStepQueryOrder(MigrationStepQueryOrderVO in) {
        MigrationStepQueryOrder out = new MigrationStepQueryOrder();
        if (in != null) {
            CommonFactoryArguments.setCommonArguments(out, in);
            out.setDataMigrationStepId(in.getDataMigrationStepId());
            out.setMigrationTableName(in.getMigrationTableName());
            out.setDataMigrationStepName(in.getDataMigrationStepName());
        }
        return out;
    }

}
