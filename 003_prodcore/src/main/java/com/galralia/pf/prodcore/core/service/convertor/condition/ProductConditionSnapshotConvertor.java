/*
 * Converts product condition snapshots between the model ProductConditionSnapshot, the history
 * record PdPdCndSnpshtHDO and the query and delete orders. Each single-object method first passes
 * target and source to CommonCoreArguments.setCommonArguments and then copies its own fields. The
 * model and record conversions copy the full value range, while every order path carries only
 * product code, condition code and apply start date. Single-object methods return null for null
 * input, and the list methods apply them element by element.
 */
package com.galralia.pf.prodcore.core.service.convertor.condition;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdPdCndSnpshtHDO;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ProductConditionSnapshot;
import com.galralia.pf.prodcore.common.service.facade.order.condition.ProductConditionSnapshotDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.condition.ProductConditionSnapshotQueryOrder;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

/**
 * 产品条件快照的convertor.
 *
 */
public class ProductConditionSnapshotConvertor {

    /**
     * 将产品条件快照POJO转换为PdPdCndSnpshtHDO.
     *
     * @param in ProductConditionSnapshot 需要转换的产品条件快照POJO对象.
     * @return PdPdCndSnpshtHDO 返回转换后的PdPdCndSnpshtHDO对象.
     */
    public static PdPdCndSnpshtHDO convertModel2DO(ProductConditionSnapshot in) {
    	// Stays null when in is null, so callers get null back rather than an empty record.
    	PdPdCndSnpshtHDO out = null;
        if(in != null) {
            // The common-arguments call gets the new record first and the model second, and it
            // runs before any snapshot-specific field is set.
            out = new PdPdCndSnpshtHDO();

            // set common arguments
            CommonCoreArguments.setCommonArguments(out, in);

            // 设置产品条件快照相关信息.
            out.setPdCd(in.getProductCode());
            // Together with product code, condition code and apply start date are the same three
            // fields that convertQueryOrder2DO and convertDeleteOrder2DO set on their records.
            out.setCndCd(in.getConditionCode());
            out.setAplyStartDt(in.getApplyStartDate());
            out.setAplyEndDt(in.getApplyEndDate());
            out.setCndTpCd(in.getConditionTypeCode());

            // 设置产品条件价值相关信息.
            out.setListCd(in.getListCode());
            // The value range is copied as three min/max pairs: plain value, interest rate and
            // fixed fee amount. convertDO2Model maps the same six fields back in mirror order, so
            // a field added here needs its counterpart there.
            out.setMinVal(in.getMinimumValue());
            out.setMaxVal(in.getMaximumValue());
            out.setMinIntRt(in.getMinimumInterestRate());
            out.setMaxIntRt(in.getMaximumInterestRate());
            out.setMinFixFeeAmt(in.getMinimumFixFeeAmount());
            out.setMaxFixFeeAmt(in.getMaximumFixFeeAmount());
        }

        return out;
    }

    /**
     * 将PdPdCndSnpshtHDO转换为ProductConditionSnapshot.
     *
     * @param in PdPdCndSnpshtHDO 需要转换的PdPdCndSnpshtHDO对象.
     * @return ProductConditionSnapshot 返回转换后的ProductConditionSnapshot POJO对象.
     */
    public static ProductConditionSnapshot convertDO2Model(PdPdCndSnpshtHDO in) {
        ProductConditionSnapshot out = null;

        if(in != null) {
            // Mirror of convertModel2DO: common arguments go in first, with the model as target
            // and the record as source, then each record column is copied to its model field.
            out = new ProductConditionSnapshot();

            // set common argument.
            CommonCoreArguments.setCommonArguments(out, in);

            // 设置产品条件快照相关信息.
            out.setProductCode(in.getPdCd());
            out.setConditionCode(in.getCndCd());
            out.setApplyStartDate(in.getAplyStartDt());
            out.setApplyEndDate(in.getAplyEndDt());
            out.setConditionTypeCode(in.getCndTpCd());

            // 设置产品条件价值相关信息.
            out.setListCode(in.getListCd());
            // The same three min/max pairs as in convertModel2DO, read from the record columns.
            out.setMinimumValue(in.getMinVal());
            out.setMaximumValue(in.getMaxVal());
            out.setMinimumInterestRate(in.getMinIntRt());
            out.setMaximumInterestRate(in.getMaxIntRt());
            out.setMinimumFixFeeAmount(in.getMinFixFeeAmt());
            out.setMaximumFixFeeAmount(in.getMaxFixFeeAmt());


        }

        return out;
    }

    /**
     * 将ProductConditionSnapshot List 转换为PdPdCndSnpshtHDO List.
     *
     * @param inList 需要转换的ProductConditionSnapshot.
     * @return List<PdPdCndSnpshtHDO> 转换后的PdPdCndSnpshtHDO List.
     */
    public static List<PdPdCndSnpshtHDO> convertListModel2DO(List<ProductConditionSnapshot> inList) {
        List<PdPdCndSnpshtHDO> outList = null;
        // Apache CollectionUtils.isNotEmpty is false for null and for an empty list, so both
        // return null and callers must check for it. A null element is passed on to
        // convertModel2DO, which returns null, so [a, null] becomes [record of a, null].
        if(CollectionUtils.isNotEmpty(inList)) {
            outList = new ArrayList<PdPdCndSnpshtHDO>();

            for(ProductConditionSnapshot in : inList) {
                outList.add(convertModel2DO(in));
            }
        }

        return outList;
    }

    /**
     * 将PdPdCndSnpshtHDO List转换为ProductConditionSnapshot list.
     *
     * @param inList 需要转换的PdPdCndSnpshtHDO对象.
     * @return List<ProductConditionSnapshot> 转换后的ProductConditionSnapshot对象.
     */
    public static List<ProductConditionSnapshot> convertListDO2Model(List<PdPdCndSnpshtHDO> inList) {
        List<ProductConditionSnapshot> outList = null;
        // Same contract as convertListModel2DO: null or empty input gives null, otherwise the
        // output has one entry per input in the same order, with null for any null element.
        if(CollectionUtils.isNotEmpty(inList)) {
            outList = new ArrayList<ProductConditionSnapshot>();

            for(PdPdCndSnpshtHDO in : inList) {
                outList.add(convertDO2Model(in));
            }
        }

        return outList;
    }

    /**
     * 将ProductConditionSnapshotQueryOrder转换为PdPdCndSnpshtHDO.
     *
     * @param order 需要转换的ProductConditionSnapshotQueryOrder.
     * @return PdPdCndSnpshtHDO 转换后的PdPdCndSnpshtHDO.
     */
    public static PdPdCndSnpshtHDO convertQueryOrder2DO(ProductConditionSnapshotQueryOrder order) {
    	// Only the three key fields are set after the common arguments, so the value and type
    	// columns of the returned record stay unset.
    	PdPdCndSnpshtHDO out = null;
        if(order != null) {
            out = new PdPdCndSnpshtHDO();

            // set common arguments
            CommonCoreArguments.setCommonArguments(out, order);

            // 设置产品条件快照相关信息.
            out.setPdCd(order.getProductCode());
            out.setCndCd(order.getConditionCode());
            out.setAplyStartDt(order.getApplyStartDate());

        }

        return out;
    }

    /**
     * 将ProductConditionSnapshotDeleteOrder转换为PdPdCndSnpshtHDO.
     *
     * @param order 需要转换的ProductConditionSnapshotDeleteOrder.
     * @return PdPdCndSnpshtHDO 转换后的PdPdCndSnpshtHDO.
     */
    public static PdPdCndSnpshtHDO convertDeleteOrder2DO(ProductConditionSnapshotDeleteOrder order) {
    	PdPdCndSnpshtHDO out = null;
        // Sets the same three key fields as the query path, so a delete record and a query record
        // built from equal orders carry equal keys.
        if(order != null) {
            out = new PdPdCndSnpshtHDO();

            // set common arguments
            CommonCoreArguments.setCommonArguments(out, order);

            // 设置产品条件快照相关信息.
            out.setPdCd(order.getProductCode());
            out.setCndCd(order.getConditionCode());
            out.setAplyStartDt(order.getApplyStartDate());
        }

        return out;
    }

    /**
     * 将ProductConditionSnapshot POJO转换为ProductConditionSnapshotQueryOrder.
     *
     * @param in ProductConditionSnapshot 需要转换的ProductConditionSnapshot对象.
     * @return ProductConditionSnapshotQueryOrder 返回转换后的ProductConditionSnapshotQueryOrder POJO对象.
     */
    public static ProductConditionSnapshotQueryOrder convertModel2QueryOrder(ProductConditionSnapshot in) {
        ProductConditionSnapshotQueryOrder order = null;

        // Builds a query order from a model by keeping product code, condition code and apply
        // start date, the fields convertQueryOrder2DO later reads.
        if(in != null) {
            order = new ProductConditionSnapshotQueryOrder();

            // set common argument.
            CommonCoreArguments.setCommonArguments(order, in);

            // 构造ProductConditionSnapshotQueryOrder对象.
            order.setProductCode(in.getProductCode());
            order.setConditionCode(in.getConditionCode());
            order.setApplyStartDate(in.getApplyStartDate());

        }

        return order;
    }

    /**
     * 将ProductConditionSnapshot POJO对象转换为ProductConditionSnapshotDeleteOrder.
     *
     * @param in ProductConditionSnapshot 需要转换的ProductConditionSnapshot对象.
     * @return ProductConditionSnapshotDeleteOrder 返回转换后的ProductConditionSnapshotDeleteOrder POJO对象.
     */
    public static ProductConditionSnapshotDeleteOrder convertModel2DeleteOrder(ProductConditionSnapshot in) {
        ProductConditionSnapshotDeleteOrder order = null;

        // Same three fields as convertModel2QueryOrder, but placed on a delete order that
        // convertDeleteOrder2DO reads.
        if(in != null) {
            order = new ProductConditionSnapshotDeleteOrder();

            // set common argument.
            CommonCoreArguments.setCommonArguments(order, in);

            // 构造ProductConditionSnapshotDeleteOrder对象.
            order.setProductCode(in.getProductCode());
            order.setConditionCode(in.getConditionCode());
            order.setApplyStartDate(in.getApplyStartDate());
        }

        return order;
    }
}
