/*
 * Reads, writes and deletes product condition snapshot rows through one DAO, and recovers the
 * column layout of the snapshot view by parsing its SQL text. Each write first converts the model
 * or order to a data object, then records a change-history entry built from both, and only then
 * runs the DAO statement. getViewInformation passes the view definition to _parse, which picks
 * regular expressions by the configured DBMS. It turns the per-condition pivot columns and the
 * plain columns into ViewAttribute entries.
 */
package com.galralia.pf.prodcore.core.service.repository.condition.impl;

import com.galralia.pf.prodcore.common.dal.prodconfig.daointerface.PdPdCndSnpshtHDAO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdPdCndSnpshtHDO;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ProductConditionSnapshot;
import com.galralia.pf.prodcore.common.service.facade.model.system.ViewAttribute;
import com.galralia.pf.prodcore.common.service.facade.order.condition.ProductConditionSnapshotDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.condition.ProductConditionSnapshotQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.condition.ProductConditionSnapshotViewCreateOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.impl.common.CommonContextManager;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.service.convertor.condition.ProductConditionSnapshotConvertor;
import com.galralia.pf.prodcore.core.service.convertor.system.ChangeHistoryConverter;
import com.galralia.pf.prodcore.core.service.repository.condition.ProductConditionSnapshotRepository;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class ProductConditionSnapshotRepositoryImpl implements
        ProductConditionSnapshotRepository {

    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * The single data access point for the snapshot table and its view; every method here goes
     * through it.
     */
    @Autowired
    private PdPdCndSnpshtHDAO pdPdCndSnpshtHDAO;

    /**
     * Receives the insert, update and delete history entries tagged with the snapshot table enum
     * before each DAO write.
     */
    @Autowired
    private ChangeHistoryRepository changeHistoryRepository;

    @Override
    public ProductConditionSnapshot get(ProductConditionSnapshotQueryOrder order) {
        LogUtils.debug(LOGGER, "ProductConditionSnapshotRepository.get: "
                + order);

        PdPdCndSnpshtHDO pdPdCndSnpshtHDO = pdPdCndSnpshtHDAO
                .query(ProductConditionSnapshotConvertor
                        .convertQueryOrder2DO(order));

        return ProductConditionSnapshotConvertor
                .convertDO2Model(pdPdCndSnpshtHDO);
    }

    /**
     * The history entry is saved before the insert runs. The input model itself is returned only
     * when exactly one row is inserted; otherwise the result is null.
     */
    @Override
    public ProductConditionSnapshot create(ProductConditionSnapshot in) {
        LogUtils.debug(LOGGER, "ProductConditionSnapshotRepository.create: "
                + in);

        PdPdCndSnpshtHDO pdPdCndSnpshtHDO = ProductConditionSnapshotConvertor
                .convertModel2DO(in);

        changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter
                .convertAbstractModel2ChangeModel(
                        ProductTableEnum.PD_PD_CND_SNPSHT_H, in,
                        pdPdCndSnpshtHDO));

        return pdPdCndSnpshtHDAO.insert(pdPdCndSnpshtHDO) == 1 ? in : null;
    }

    /**
     * Same ordering as create. The input is returned only for exactly one updated row, so zero or
     * several matched rows both give null.
     */
    @Override
    public ProductConditionSnapshot update(ProductConditionSnapshot in) {
        LogUtils.debug(LOGGER, "ProductConditionSnapshotRepository.update: "
                + in);

        PdPdCndSnpshtHDO pdPdCndSnpshtHDO = ProductConditionSnapshotConvertor
                .convertModel2DO(in);

        changeHistoryRepository.saveUpdateHistory(ChangeHistoryConverter
                .convertAbstractModel2ChangeModel(
                        ProductTableEnum.PD_PD_CND_SNPSHT_H, in,
                        pdPdCndSnpshtHDO));

        return pdPdCndSnpshtHDAO.update(pdPdCndSnpshtHDO) == 1 ? in : null;
    }

    /**
     * The history entry is built from the delete order rather than a model. The result is true
     * only when exactly one row is removed.
     */
    @Override
    public Boolean delete(ProductConditionSnapshotDeleteOrder order) {
        LogUtils.debug(LOGGER, "ProductConditionSnapshotRepository.delete: "
                + order);

        PdPdCndSnpshtHDO pdPdCndSnpshtHDO = ProductConditionSnapshotConvertor
                .convertDeleteOrder2DO(order);

        changeHistoryRepository
                .saveDeleteHistory(ChangeHistoryConverter
                        .convertAbstractOrder2ChangeModel(
                                ProductTableEnum.PD_PD_CND_SNPSHT_H, order,
                                pdPdCndSnpshtHDO));

        return pdPdCndSnpshtHDAO.delete(pdPdCndSnpshtHDO) == 1 ? true : false;
    }


    /**
     * Any exception while reading the view definition is logged and turned into a null query. In
     * that case the result is null rather than an empty list.
     */
    @Override
    public List<ViewAttribute> getViewInformation(ProductConditionSnapshotQueryOrder order) {
        LogUtils.debug(LOGGER, "ProductConditionSnapshotRepository.getViewInformation: "+ order);
        String query = null;
        try {
            query = pdPdCndSnpshtHDAO.queryViewQuery();
        } catch (Exception e) {
            LOGGER.error("ProductConditionSnapshotRepository.getViewInformation failed: " + order, e);
            query = null;
        }

        return _parse(query);
    }


    @Override
    public Boolean createView(ProductConditionSnapshotViewCreateOrder order) {
        LogUtils.debug(LOGGER, "ProductConditionSnapshotRepository.createView: "+ order);
        // True only when the DAO reports 0 from creating the view; any other count gives false.
        return pdPdCndSnpshtHDAO.createView(order.getAttributeList())== 0 ? true : false;
    }


    //region parse

    private List<ViewAttribute> _parse(String query) {
        // Stays null when there is no query text, so callers must tell null apart from an empty
        // list.
        List<ViewAttribute> attrList = null;
        if (query != null) {
            attrList = new ArrayList<ViewAttribute>();
            Pattern p = null;
            Pattern p2 = null;
            // Oracle prints the view as plain aliases and MAX(DECODE) pivots; any other DBMS value
            // is parsed as a backtick-quoted, table-qualified definition.
            if ("oracle".equals(CommonContextManager.getSystemDbms())) {
                p = Pattern.compile(",([A-Za-z_]*) AS ([A-Za-z_]*)");
                // The groups are condition code, source column and output column. For example,
                // "MAX(DECODE(cnd_cd,'A01',cnd_val,NULL)) AS A01_VAL" yields cndCd A01, attribute
                // cnd_val and column A01_VAL.
                p2 = Pattern.compile("MAX\\(DECODE\\(cnd_cd,'([A-Z0-9]*)'\\,([A-Za-z_]*),NULL\\)\\) AS ([A-Za-z0-9_]*)");

            } else {
                p = Pattern.compile("`pd_pd_cnd_snpsht`\\.`([A-Za-z_]*)` AS `([A-Za-z_]*)`");
                // Same three groups as the Oracle form, with the table-qualified, backtick-quoted
                // CND_CD comparison; MySQL prints that comparison in parentheses, MariaDB without.
                p2 = Pattern.compile("max\\(if\\(\\(?`pd_pd_cnd_snpsht`\\.`CND_CD` = '([A-Z0-9]*)'\\)?,`pd_pd_cnd_snpsht`\\.`([A-Za-z_]*)`,NULL\\)\\) AS `([A-Za-z0-9_]*)`");
            }

            // Pivot columns are collected first, so they precede plain columns in the returned
            // list.
            Matcher m = p2.matcher(query);
            while (m.find()) {
                String cndCd = m.group(1);
                String attribute = m.group(2);
                String columnName = m.group(3);

                ViewAttribute out = new ViewAttribute();
                out.setAttribute(attribute);
                out.setCndCd(cndCd);
                out.setColumnName(columnName);
                attrList.add(out);
            }

            // Plain columns carry no condition code. The character classes admit no digits, so a
            // plain name containing a digit is not matched.
            m = p.matcher(query);
            while (m.find()) {
                String attribute = m.group(1);
                String columnName = m.group(2);

                // The tenant, product code and start-date key columns are skipped
                // case-insensitively. For example, ",PD_CD AS PD_CD" adds nothing, while ",cnd_val
                // AS cnd_val" adds one attribute.
                if (!StringUtils.equalsIgnoreCase(attribute, "tnt_inst_id")
                        && !StringUtils.equalsIgnoreCase(attribute, "pd_cd")
                        && !StringUtils.equalsIgnoreCase(attribute, "aply_start_dt")) {
                    ViewAttribute out = new ViewAttribute();
                    out.setAttribute(attribute);
                    out.setColumnName(columnName);
                    attrList.add(out);
                }
            }
        }
        return attrList;
    }

    //endregion


}
