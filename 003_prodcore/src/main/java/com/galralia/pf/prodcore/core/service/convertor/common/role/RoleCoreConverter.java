/*
 * Maps role data between the data objects PdCmnRoleMDO, PdCmnRoleUserRDO and PdCmnRoleMenuDDO and
 * the facade models RoleMaster, RoleUserRelation and RoleMenuDetail. Each record type can be
 * converted either way one at a time, and lists convert from data object to model. Every
 * single-record method returns null for null input; otherwise it builds a new target and copies
 * the fields one by one. Nothing is kept between calls. Each list method calls its single-record
 * method on each element, so the output keeps the input's order and size.
 */
package com.galralia.pf.prodcore.core.service.convertor.common.role;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnRoleMDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnRoleMenuDDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnRoleUserRDO;
import com.galralia.pf.prodcore.common.service.facade.model.common.role.RoleMaster;
import com.galralia.pf.prodcore.common.service.facade.model.common.role.RoleMenuDetail;
import com.galralia.pf.prodcore.common.service.facade.model.common.role.RoleUserRelation;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class RoleCoreConverter {
    /**
     * Copies the tenant, role id, name, inquiry sequence and audit fields. The data object's
     * getInqrySeq feeds setIqrySeq, and getGmtModified feeds setGmtLastModify, so renaming either
     * field means editing convertRoleMasterToPdCmnRoleMDO as well.
     */
    public static RoleMaster convertPdCmnRoleMDOToRoleMaster(PdCmnRoleMDO in) {
        RoleMaster out = null;
        if (in != null) {
            out = new RoleMaster();
            out.setTntInstId(in.getTntInstId());
            out.setLastModifier(in.getLastModifier());
            out.setGmtLastModify(in.getGmtModified());
            out.setRoleId(in.getRoleId());
            out.setRoleNm(in.getRoleNm());
            out.setIqrySeq(in.getInqrySeq());
        }
        return out;
    }

    /**
     * Reverses convertPdCmnRoleMDOToRoleMaster over the same six fields, so converting a data
     * object to a model and back keeps them all.
     */
    public static PdCmnRoleMDO convertRoleMasterToPdCmnRoleMDO(RoleMaster in) {
        PdCmnRoleMDO out = null;
        if (in != null) {
            out = new PdCmnRoleMDO();
            out.setTntInstId(in.getTntInstId());
            out.setRoleId(in.getRoleId());
            out.setRoleNm(in.getRoleNm());
            out.setInqrySeq(in.getIqrySeq());
            out.setLastModifier(in.getLastModifier());
            out.setGmtModified(in.getGmtLastModify());
        }
        return out;
    }

    public static List<RoleMaster> convertPdCmnRoleMDOListToRoleMasterList(List<PdCmnRoleMDO> inList) {
        // The result is a new ArrayList and never null. CollectionUtils.isEmpty treats both null
        // and empty inList as empty, so either gives an empty list and callers need no null check.
        List<RoleMaster> outList = new ArrayList<>();
        if(!CollectionUtils.isEmpty(inList)) {
            for (PdCmnRoleMDO in : inList) {
                // A null element becomes a null entry, so the output keeps the input's size and
                // order; for example, [a, null, b] becomes [A, null, B].
                outList.add(convertPdCmnRoleMDOToRoleMaster(in));
            }
        }
        return outList;
    }

    /**
     * Copies the staff-to-role link with both date pairs, fromDate/toDate and aplyStart/aplyEnd,
     * unchanged; nothing here checks that a start comes before its end.
     */
    public static RoleUserRelation convertPdCmnRoleUserRDOToRoleUserRelation(PdCmnRoleUserRDO in) {
        RoleUserRelation out = null;
        if (in != null) {
            out = new RoleUserRelation();
            out.setTntInstId(in.getTntInstId());
            out.setLastModifier(in.getLastModifier());
            out.setGmtLastModify(in.getGmtModified());
            out.setRoleId(in.getRoleId());
            out.setStaffId(in.getStaffId());
            out.setFromDate(in.getFromDate());
            out.setToDate(in.getToDate());
            out.setAplyStart(in.getAplyStart());
            out.setAplyEnd(in.getAplyEnd());
        }
        return out;
    }

    /**
     * Reverses convertPdCmnRoleUserRDOToRoleUserRelation, mapping gmtLastModify back to
     * gmtModified.
     */
    public static PdCmnRoleUserRDO convertRoleUserRelationToPdCmnRoleUserRDO(RoleUserRelation in) {
        PdCmnRoleUserRDO out = null;
        if (in != null) {
            out = new PdCmnRoleUserRDO();
            out.setTntInstId(in.getTntInstId());
            out.setRoleId(in.getRoleId());
            out.setStaffId(in.getStaffId());
            out.setFromDate(in.getFromDate());
            out.setToDate(in.getToDate());
            out.setAplyStart(in.getAplyStart());
            out.setAplyEnd(in.getAplyEnd());
            out.setLastModifier(in.getLastModifier());
            out.setGmtModified(in.getGmtLastModify());
        }
        return out;
    }

    /**
     * Gives an empty list for null or empty input, and one entry per element in input order, with
     * null elements mapped to null.
     */
    public static List<RoleUserRelation> convertPdCmnRoleUserRDOListToRoleUserRelationList(List<PdCmnRoleUserRDO> inList) {
        List<RoleUserRelation> outList = new ArrayList<>();
        if(!CollectionUtils.isEmpty(inList)) {
            for (PdCmnRoleUserRDO in : inList) {
                outList.add(convertPdCmnRoleUserRDOToRoleUserRelation(in));
            }
        }
        return outList;
    }


    /**
     * Copies the menu and screen access flags useYn and writeYn along with the product scoping
     * codes and validity dates. Apart from the timestamp, the only field whose name changes is the
     * data object's pdAtrbTpCd, which becomes the model's atrbDscd.
     */
    public static RoleMenuDetail convertPdCmnRoleMenuDDOToRoleMenuDetail(PdCmnRoleMenuDDO in) {
        RoleMenuDetail out = null;
        if (in != null) {
            out = new RoleMenuDetail();
            out.setTntInstId(in.getTntInstId());
            out.setLastModifier(in.getLastModifier());
            out.setGmtLastModify(in.getGmtModified());
            out.setRoleId(in.getRoleId());
            out.setMenuId(in.getMenuId());
            out.setScrnId(in.getScrnId());
            out.setUseYn(in.getUseYn());
            out.setWriteYn(in.getWriteYn());
            out.setAthrtyTpDscd(in.getAthrtyTpDscd());
            out.setPdInfoDscd(in.getPdInfoDscd());
            out.setBizDscd(in.getBizDscd());
            out.setPdTpCd(in.getPdTpCd());
            out.setPdTmpltCd(in.getPdTmpltCd());
            out.setCndGrpTmpltCd(in.getCndGrpTmpltCd());
            out.setCndCd(in.getCndCd());
            out.setAtrbDscd(in.getPdAtrbTpCd());
            out.setAplyStartDt(in.getAplyStartDt());
            out.setAplyEndDt(in.getAplyEndDt());
        }
        return out;
    }

    /**
     * Reverses convertPdCmnRoleMenuDDOToRoleMenuDetail: atrbDscd goes back to pdAtrbTpCd and
     * gmtLastModify to gmtModified. A new column has to be added to both methods.
     */
    public static PdCmnRoleMenuDDO convertRoleMenuDetailToPdCmnRoleMenuDDO(RoleMenuDetail in) {
        PdCmnRoleMenuDDO out = null;
        if (in != null) {
            out = new PdCmnRoleMenuDDO();
            out.setTntInstId(in.getTntInstId());
            out.setRoleId(in.getRoleId());
            out.setAthrtyTpDscd(in.getAthrtyTpDscd());
            out.setMenuId(in.getMenuId());
            out.setScrnId(in.getScrnId());
            out.setPdInfoDscd(in.getPdInfoDscd());
            out.setBizDscd(in.getBizDscd());
            out.setPdTpCd(in.getPdTpCd());
            out.setPdTmpltCd(in.getPdTmpltCd());
            out.setCndGrpTmpltCd(in.getCndGrpTmpltCd());
            out.setCndCd(in.getCndCd());
            out.setPdAtrbTpCd(in.getAtrbDscd());
            out.setAplyStartDt(in.getAplyStartDt());
            out.setAplyEndDt(in.getAplyEndDt());
            out.setUseYn(in.getUseYn());
            out.setWriteYn(in.getWriteYn());
            out.setLastModifier(in.getLastModifier());
            out.setGmtModified(in.getGmtLastModify());
        }
        return out;
    }

    /**
     * Like the other list methods, never returns null: it gives an empty list for null or empty
     * input and one entry per element otherwise.
     */
    public static List<RoleMenuDetail> convertPdCmnRoleMenuDDOListToRoleMenuDetailList(List<PdCmnRoleMenuDDO> inList) {
        List<RoleMenuDetail> outList = new ArrayList<>();
        if(!CollectionUtils.isEmpty(inList)) {
            for (PdCmnRoleMenuDDO in : inList) {
                outList.add(convertPdCmnRoleMenuDDOToRoleMenuDetail(in));
            }
        }
        return outList;
    }
}
