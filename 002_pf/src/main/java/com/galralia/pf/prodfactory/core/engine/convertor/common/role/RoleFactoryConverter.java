/*
 * Static converters between the role data models (RoleMaster, RoleUserRelation, RoleMenuDetail and
 * their wrap types) and their VO counterparts, holding no state, so callers may use them in any
 * order. Going to a VO, Date fields become strings through DateUtil.formatDate; going back to a
 * model, strings become Dates through DateUtil.parseDate. Wrap converters copy the header fields
 * (tenant, product code, industry code, project, last modifier and last-modify time) from the wrap
 * onto every element, together with the fields each element carries itself. Menu-detail wraps also
 * carry a menu master wrap, converted by MenuFactoryConverter, and a hidden-menu list.
 */
package com.galralia.pf.prodfactory.core.engine.convertor.common.role;

import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.model.common.menu.MenuAllInfo;
import com.galralia.pf.prodcore.common.service.facade.model.common.role.RoleMaster;
import com.galralia.pf.prodcore.common.service.facade.model.common.role.RoleMasterWrap;
import com.galralia.pf.prodcore.common.service.facade.model.common.role.RoleMenuDetail;
import com.galralia.pf.prodcore.common.service.facade.model.common.role.RoleMenuDetailWrap;
import com.galralia.pf.prodcore.common.service.facade.model.common.role.RoleUserRelation;
import com.galralia.pf.prodcore.common.service.facade.model.common.role.RoleUserRelationWrap;
import com.galralia.common.lang.DateUtil;
import com.galralia.pf.prodfactory.core.engine.convertor.common.menu.MenuFactoryConverter;
import com.galralia.pf.prodfactory.core.model.prodconfig.common.menu.MenuAllInfoVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.common.menu.MenuMasterWrapVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.common.role.RoleMasterVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.common.role.RoleMasterWrapVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.common.role.RoleMenuDetailVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.common.role.RoleMenuDetailWrapVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.common.role.RoleUserRelationVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.common.role.RoleUserRelationWrapVO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

/**
 * Every method is static and takes one input object, returning a new output object or list; a null
 * single input gives null rather than an empty object.
 */
public class RoleFactoryConverter {

    /**
     * Copies the header, audit and role fields one by one; the two timestamps go through
     * DateUtil.formatDate, so the VO holds them as strings.
     */
    public static RoleMasterVO convertRoleMasterToRoleMasterVO(RoleMaster in) {
        RoleMasterVO out = null;
        if (in != null) {
            out = new RoleMasterVO();
            out.setTntInstId(in.getTntInstId());
            out.setPdInfoDscd(in.getPdInfoDscd());
            out.setIndustryDistinctionCode(in.getIndustryDistinctionCode());
            out.setProjectId(in.getProjectId());
            out.setLastModifier(in.getLastModifier());
            out.setGmtLastModify(DateUtil.formatDate(in.getGmtLastModify()));
            out.setGmtCreate(DateUtil.formatDate(in.getGmtCreate()));
            out.setRoleId(in.getRoleId());
            out.setRoleNm(in.getRoleNm());
            out.setIqrySeq(in.getIqrySeq());
        }
        return out;
    }

    /**
     * Returns an empty list, never null, when the input is null or empty; otherwise the result has
     * one entry per input in the same order, and a null input element becomes a null entry because
     * the single converter returns null for it.
     */
    public static List<RoleMasterVO> convertRoleMasterListToRoleMasterVOList(List<RoleMaster> inList) {
        List<RoleMasterVO> outList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(inList)) {
            for (RoleMaster in : inList) {
                outList.add(RoleFactoryConverter.convertRoleMasterToRoleMasterVO(in));
            }
        }
        return outList;
    }
    
    /**
     * Reverse of the model-to-VO role converter, but the last modifier is taken from the VO's
     * common header rather than from the VO itself, so the common header must be non-null or the
     * call throws a NullPointerException.
     */
    public static RoleMaster convertRoleMasterVoToRoleMaster(RoleMasterVO in) {
        RoleMaster out = null;
        if (in != null) {
            out = new RoleMaster();
            out.setTntInstId(in.getTntInstId());
            out.setPdInfoDscd(in.getPdInfoDscd());
            out.setIndustryDistinctionCode(in.getIndustryDistinctionCode());
            out.setProjectId(in.getProjectId());
            out.setLastModifier(in.getCommonHeader().getLastModifier());
            // Both timestamps are parsed back from their string form, so they must be in the form
            // DateUtil.parseDate accepts.
            out.setGmtLastModify(DateUtil.parseDate(in.getGmtLastModify()));
            out.setGmtCreate(DateUtil.parseDate(in.getGmtCreate()));
            out.setRoleId(in.getRoleId());
            out.setRoleNm(in.getRoleNm());
            out.setIqrySeq(in.getIqrySeq());
        }
        return out;
    }

    /**
     * Builds the wrap from the wrap VO's header fields, then builds one RoleMaster per element of
     * the VO list; the VO list must be non-null because it is iterated without a check, while an
     * empty list yields an empty role list.
     */
    public static RoleMasterWrap convertRoleMasterWrapVOToRoleMasterWrap(RoleMasterWrapVO in) {
        RoleMasterWrap out = null;
        if (in != null) {
            out = new RoleMasterWrap();
            out.setTntInstId(in.getTntInstId());
            out.setPdInfoDscd(in.getPdInfoDscd());
            out.setIndustryDistinctionCode(in.getIndustryDistinctionCode());
            out.setProjectId(in.getProjectId());
            out.setLastModifier(in.getLastModifier());
            out.setGmtLastModify(DateUtil.parseDate(in.getGmtLastModify()));
            
            List<RoleMaster> modelList = new ArrayList<>();
            // For each element the header fields come from the wrap, not the element, so a wrap
            // with tenant T1 and elements with role ids R1 and R2 gives two models, both with
            // tenant T1 and the wrap's last modifier, differing only in role id, name, order and
            // process.
            for (RoleMasterVO inVO : in.getVoList()) {
                RoleMaster model = new RoleMaster();
                model.setTntInstId(in.getTntInstId());
                model.setPdInfoDscd(in.getPdInfoDscd());
                model.setIndustryDistinctionCode(in.getIndustryDistinctionCode());
                model.setProjectId(in.getProjectId());
                model.setLastModifier(in.getLastModifier());
                // The wrap's last-modify string is parsed again for each element, so every element
                // gets the same instant; creation time is not set on these elements.
                model.setGmtLastModify(DateUtil.parseDate(in.getGmtLastModify()));
                model.setRoleId(inVO.getRoleId());
                model.setRoleNm(inVO.getRoleNm());
                model.setIqrySeq(inVO.getIqrySeq());
                // The per-element process value is carried across, so each row keeps its own
                // process value while sharing the wrap header.
                model.setProcess(inVO.getProcess());
                modelList.add(model);
            }
            out.setRoleMasterList(modelList);
        }
        return out;
    }
    
    /**
     * Maps a role-to-staff assignment to its VO, formatting the audit timestamps and the apply
     * period; the model's aplyStart and aplyEnd go to the VO's applyStart and applyEnd.
     */
    public static RoleUserRelationVO convertRoleUserRelationToRoleUserRelationVO(RoleUserRelation in) {
        RoleUserRelationVO out = null;
        if (in != null) {
            out = new RoleUserRelationVO();
            out.setTntInstId(in.getTntInstId());
            out.setPdInfoDscd(in.getPdInfoDscd());
            out.setIndustryDistinctionCode(in.getIndustryDistinctionCode());
            out.setProjectId(in.getProjectId());
            out.setLastModifier(in.getLastModifier());
            out.setGmtLastModify(DateUtil.formatDate(in.getGmtLastModify()));
            out.setGmtCreate(DateUtil.formatDate(in.getGmtCreate()));
            out.setRoleId(in.getRoleId());
            out.setStaffId(in.getStaffId());
            out.setStaffNm(in.getStaffNm());
            // Only the apply start and end dates are formatted here; the from and to dates are not
            // copied into the VO by this converter.
            out.setApplyStart(DateUtil.formatDate(in.getAplyStart()));
            out.setApplyEnd(DateUtil.formatDate(in.getAplyEnd()));
        }
        return out;
    }

    /**
     * Same empty-list and null-element behaviour as the role master list converter, delegating
     * each element to the single relation converter.
     */
    public static List<RoleUserRelationVO> convertRoleUserRelationListToRoleUserRelationVOList(
            List<RoleUserRelation> inList) {
        List<RoleUserRelationVO> outList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(inList)) {
            for (RoleUserRelation in : inList) {
                outList.add(RoleFactoryConverter.convertRoleUserRelationToRoleUserRelationVO(in));
            }
        }
        return outList;
    }

    /**
     * Like the role master reverse converter, the last modifier comes from the common header,
     * which must be non-null.
     */
    public static RoleUserRelation convertRoleUserRelationVoToRoleUserRelation(RoleUserRelationVO in) {
        RoleUserRelation out = null;
        if (in != null) {
            out = new RoleUserRelation();
            out.setTntInstId(in.getTntInstId());
            out.setPdInfoDscd(in.getPdInfoDscd());
            out.setIndustryDistinctionCode(in.getIndustryDistinctionCode());
            out.setProjectId(in.getProjectId());
            out.setLastModifier(in.getCommonHeader().getLastModifier());
            out.setGmtLastModify(DateUtil.parseDate(in.getGmtLastModify()));
            out.setGmtCreate(DateUtil.parseDate(in.getGmtCreate()));
            out.setRoleId(in.getRoleId());
            out.setStaffId(in.getStaffId());
            out.setStaffNm(in.getStaffNm());
            // The VO's applyStart and applyEnd strings are parsed into the model's aplyStart and
            // aplyEnd dates.
            out.setAplyStart(DateUtil.parseDate(in.getApplyStart()));
            out.setAplyEnd(DateUtil.parseDate(in.getApplyEnd()));
            // The from and to dates are also parsed here, unlike in the model-to-VO direction, so
            // a round trip through both converters does not keep them.
            out.setFromDate(DateUtil.parseDate(in.getFromDate()));
            out.setToDate(DateUtil.parseDate(in.getToDate()));
        }
        return out;
    }

    /**
     * Builds a relation wrap whose elements take their header fields from the wrap and their role,
     * staff and date fields from each VO element; the VO list must be non-null, and an empty one
     * yields an empty relation list.
     */
    public static RoleUserRelationWrap convertRoleUserRelationWrapVOToRoleUserRelationWrap(
            RoleUserRelationWrapVO in) {
        RoleUserRelationWrap out = null;
        if (in != null) {
            out = new RoleUserRelationWrap();
            out.setTntInstId(in.getTntInstId());
            out.setPdInfoDscd(in.getPdInfoDscd());
            out.setIndustryDistinctionCode(in.getIndustryDistinctionCode());
            out.setProjectId(in.getProjectId());
            out.setLastModifier(in.getLastModifier());
            out.setGmtLastModify(DateUtil.parseDate(in.getGmtLastModify()));
            
            List<RoleUserRelation> modelList = new ArrayList<>();
            for (RoleUserRelationVO inVO : in.getVoList()) {
                RoleUserRelation model = new RoleUserRelation();
                model.setTntInstId(in.getTntInstId());
                model.setPdInfoDscd(in.getPdInfoDscd());
                model.setIndustryDistinctionCode(in.getIndustryDistinctionCode());
                model.setProjectId(in.getProjectId());
                model.setLastModifier(in.getLastModifier());
                model.setGmtLastModify(DateUtil.parseDate(in.getGmtLastModify()));
                model.setRoleId(inVO.getRoleId());
                model.setStaffId(inVO.getStaffId());
                model.setStaffNm(inVO.getStaffNm());
                // All four element dates (from, to, apply start, apply end) are parsed from the
                // element's own strings, while the last-modify time is parsed from the wrap's
                // single value.
                model.setFromDate(DateUtil.parseDate(inVO.getFromDate()));
                model.setToDate(DateUtil.parseDate(inVO.getToDate()));
                model.setAplyStart(DateUtil.parseDate(inVO.getApplyStart()));
                model.setAplyEnd(DateUtil.parseDate(inVO.getApplyEnd()));
                model.setProcess(inVO.getProcess());
                modelList.add(model);
            }
            out.setRoleUserRelationList(modelList);
        }
        return out;
    }
    
    /**
     * Copies every menu-detail field into the VO, including the display names for product type,
     * template, condition group template and condition, and formats the audit timestamps and the
     * apply start and end dates.
     */
    public static RoleMenuDetailVO convertRoleMenuDetailToRoleMenuDetailVO(RoleMenuDetail in) {
        RoleMenuDetailVO out = null;
        if (in != null) {
            out = new RoleMenuDetailVO();
            out.setTntInstId(in.getTntInstId());
            out.setPdInfoDscd(in.getPdInfoDscd());
            out.setIndustryDistinctionCode(in.getIndustryDistinctionCode());
            out.setProjectId(in.getProjectId());
            out.setLastModifier(in.getLastModifier());
            out.setGmtLastModify(DateUtil.formatDate(in.getGmtLastModify()));
            out.setGmtCreate(DateUtil.formatDate(in.getGmtCreate()));
            // The process value is copied here too, so it survives a model-to-VO conversion of a
            // single detail.
            out.setProcess(in.getProcess());
            out.setRoleId(in.getRoleId());
            out.setAthrtyTpDscd(in.getAthrtyTpDscd());
            out.setMenuId(in.getMenuId());
            out.setScrnId(in.getScrnId());
            out.setBizDscd(in.getBizDscd());
            out.setPdTpCd(in.getPdTpCd());
            out.setPdTpNm(in.getPdTpNm());
            out.setPdTmpltCd(in.getPdTmpltCd());
            out.setPdTmpltNm(in.getPdTmpltNm());
            out.setCndGrpTmpltCd(in.getCndGrpTmpltCd());
            out.setCndGrpTmpltNm(in.getCndGrpTmpltNm());
            out.setCndCd(in.getCndCd());
            out.setCndNm(in.getCndNm());
            out.setAtrbDscd(in.getAtrbDscd());
            out.setAplyStartDt(DateUtil.formatDate(in.getAplyStartDt()));
            out.setAplyEndDt(DateUtil.formatDate(in.getAplyEndDt()));
            out.setUseYn(in.getUseYn());
            out.setWriteYn(in.getWriteYn());
        }
        return out;
    }

    /**
     * Returns an empty list for null or empty input and keeps input order, with a null entry for
     * each null element.
     */
    public static List<RoleMenuDetailVO> convertRoleMenuDetailListToRoleMenuDetailVOList(
            List<RoleMenuDetail> inList) {
        List<RoleMenuDetailVO> outList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(inList)) {
            for (RoleMenuDetail in : inList) {
                outList.add(RoleFactoryConverter.convertRoleMenuDetailToRoleMenuDetailVO(in));
            }
        }
        return outList;
    }
    
    /**
     * Reverse of the single menu-detail converter: the display names are not copied back, only
     * their codes, and both the last modifier and the language type are read from the common
     * header, which must be non-null.
     */
    public static RoleMenuDetail convertRoleMenuDetailVoToRoleMenuDetail(RoleMenuDetailVO in) {
        RoleMenuDetail out = null;
        if (in != null) {
            out = new RoleMenuDetail();
            out.setTntInstId(in.getTntInstId());
            out.setPdInfoDscd(in.getPdInfoDscd());
            out.setIndustryDistinctionCode(in.getIndustryDistinctionCode());
            out.setProjectId(in.getProjectId());
            out.setLastModifier(in.getCommonHeader().getLastModifier());
            out.setGmtLastModify(DateUtil.parseDate(in.getGmtLastModify()));
            out.setGmtCreate(DateUtil.parseDate(in.getGmtCreate()));
            out.setProcess(in.getProcess());
            out.setRoleId(in.getRoleId());
            out.setAthrtyTpDscd(in.getAthrtyTpDscd());
            out.setMenuId(in.getMenuId());
            out.setScrnId(in.getScrnId());
            out.setBizDscd(in.getBizDscd());
            out.setPdTpCd(in.getPdTpCd());
            out.setPdTmpltCd(in.getPdTmpltCd());
            out.setCndGrpTmpltCd(in.getCndGrpTmpltCd());
            out.setCndCd(in.getCndCd());
            out.setAtrbDscd(in.getAtrbDscd());
            // The apply start and end strings are parsed into dates, so they must be in a form
            // DateUtil.parseDate accepts.
            out.setAplyStartDt(DateUtil.parseDate(in.getAplyStartDt()));
            out.setAplyEndDt(DateUtil.parseDate(in.getAplyEndDt()));
            out.setUseYn(in.getUseYn());
            out.setWriteYn(in.getWriteYn());
            out.setLanguageType(in.getCommonHeader().getLanguageType());
        }
        return out;
    }
    
    /**
     * Builds the menu-detail wrap from the VO's header and one RoleMenuDetail per VO element; the
     * VO list must be non-null, and an empty one gives an empty detail list.
     */
    public static RoleMenuDetailWrap convertRoleMenuDetailWrapVOToRoleMenuDetailWrap(RoleMenuDetailWrapVO in) {
        RoleMenuDetailWrap out = null;
        if (in != null) {
            out = new RoleMenuDetailWrap();
            out.setTntInstId(in.getTntInstId());
            out.setPdInfoDscd(in.getPdInfoDscd());
            out.setIndustryDistinctionCode(in.getIndustryDistinctionCode());
            out.setProjectId(in.getProjectId());
            out.setLastModifier(in.getLastModifier());
            out.setGmtLastModify(DateUtil.parseDate(in.getGmtLastModify()));
            List<RoleMenuDetail> modelList = new ArrayList<>();
            // Unlike the role and relation wraps, the product code here comes from each element
            // rather than from the wrap, so elements may carry different product codes under one
            // wrap; tenant, industry code, project and last modifier still come from the wrap.
            for (RoleMenuDetailVO inVO : in.getVoList()) {
                RoleMenuDetail model = new RoleMenuDetail();
                model.setTntInstId(in.getTntInstId());
                model.setIndustryDistinctionCode(in.getIndustryDistinctionCode());
                model.setProjectId(in.getProjectId());
                model.setLastModifier(in.getLastModifier());
                model.setGmtLastModify(DateUtil.parseDate(in.getGmtLastModify()));
                model.setRoleId(inVO.getRoleId());
                model.setAthrtyTpDscd(inVO.getAthrtyTpDscd());
                model.setMenuId(inVO.getMenuId());
                model.setScrnId(inVO.getScrnId());
                model.setPdInfoDscd(inVO.getPdInfoDscd());
                model.setBizDscd(inVO.getBizDscd());
                model.setPdTpCd(inVO.getPdTpCd());
                model.setPdTmpltCd(inVO.getPdTmpltCd());
                model.setCndGrpTmpltCd(inVO.getCndGrpTmpltCd());
                model.setCndCd(inVO.getCndCd());
                model.setAtrbDscd(inVO.getAtrbDscd());
                // Display names are not set on these models, only codes, flags, apply dates and
                // the process value.
                model.setAplyStartDt(DateUtil.parseDate(inVO.getAplyStartDt()));
                model.setAplyEndDt(DateUtil.parseDate(inVO.getAplyEndDt()));
                model.setUseYn(inVO.getUseYn());
                model.setWriteYn(inVO.getWriteYn());
                model.setProcess(inVO.getProcess());
                modelList.add(model);
            }
            out.setRoleMenuDetailList(modelList);
        }
        return out;
    }

    /**
     * Converts a menu-detail wrap back to its VO in three independent parts: the detail list, the
     * menu master wrap and the hidden-menu list; each part is set only when present in the input.
     */
    public static RoleMenuDetailWrapVO convertRoleMenuDetailWrapToRoleMenuDetailWrapVO(RoleMenuDetailWrap in) {
        RoleMenuDetailWrapVO out = null;
        if (in != null) {
            out = new RoleMenuDetailWrapVO();
            out.setTntInstId(in.getTntInstId());
            out.setPdInfoDscd(in.getPdInfoDscd());
            out.setIndustryDistinctionCode(in.getIndustryDistinctionCode());
            out.setProjectId(in.getProjectId());
            out.setLastModifier(in.getLastModifier());
            out.setGmtLastModify(DateUtil.formatDate(in.getGmtLastModify()));
            List<RoleMenuDetailVO> voList = new ArrayList<>();
            // The VO list is set only when the model list is non-empty; for a null or empty detail
            // list the VO's own list is left as it was after construction.
            if (!CollectionUtils.isEmpty(in.getRoleMenuDetailList())) {
                for (RoleMenuDetail model : in.getRoleMenuDetailList()) {
                    RoleMenuDetailVO outVO = new RoleMenuDetailVO();
                    // As in the reverse direction, tenant, industry code, project, last modifier
                    // and last-modify time come from the wrap, while the product code comes from
                    // each detail.
                    outVO.setTntInstId(in.getTntInstId());
                    outVO.setIndustryDistinctionCode(in.getIndustryDistinctionCode());
                    outVO.setProjectId(in.getProjectId());
                    outVO.setLastModifier(in.getLastModifier());
                    outVO.setGmtLastModify(DateUtil.formatDate(in.getGmtLastModify()));
                    outVO.setRoleId(model.getRoleId());
                    outVO.setAthrtyTpDscd(model.getAthrtyTpDscd());
                    outVO.setMenuId(model.getMenuId());
                    outVO.setScrnId(model.getScrnId());
                    outVO.setPdInfoDscd(model.getPdInfoDscd());
                    outVO.setBizDscd(model.getBizDscd());
                    outVO.setPdTpCd(model.getPdTpCd());
                    outVO.setPdTmpltCd(model.getPdTmpltCd());
                    outVO.setCndGrpTmpltCd(model.getCndGrpTmpltCd());
                    outVO.setCndCd(model.getCndCd());
                    outVO.setAtrbDscd(model.getAtrbDscd());
                    outVO.setAplyStartDt(DateUtil.formatDate(model.getAplyStartDt()));
                    outVO.setAplyEndDt(DateUtil.formatDate(model.getAplyEndDt()));
                    outVO.setUseYn(model.getUseYn());
                    outVO.setWriteYn(model.getWriteYn());
                    outVO.setProcess(model.getProcess());
                    
                    // The screen URL and the display names are copied only in this direction, so
                    // the VO sent out carries names that the VO-to-model converters drop.
                    outVO.setScrnUrlAddr(model.getScrnUrlAddr());
                    outVO.setPdTpNm(model.getPdTpNm());
                    outVO.setPdTmpltNm(model.getPdTmpltNm());
                    outVO.setCndGrpTmpltNm(model.getCndGrpTmpltNm());
                    outVO.setCndNm(model.getCndNm());
                    voList.add(outVO);
                }
                out.setVoList(voList);
            }

            // A null menu master wrap is skipped, so the VO's menu master wrap stays unset rather
            // than holding an empty conversion.
            if (in.getMenuMasterWrap() != null) {
                MenuMasterWrapVO wrapVO = MenuFactoryConverter.convertMenuMasterWrapToMenuMasterWrapVO(in.getMenuMasterWrap());
                out.setMenuMasterWrapVO(wrapVO);
            }

            // Each hidden menu is copied field by field into a MenuAllInfoVO with its dates
            // formatted as strings; the list is set on the output only when the input list is
            // non-empty.
            List<MenuAllInfoVO> hiddenVOList = new ArrayList<>();
            if (!CollectionUtils.isEmpty(in.getHiddenMenuList())) {
                for (MenuAllInfo menuAllInfo : in.getHiddenMenuList()) {
                    MenuAllInfoVO menu = new MenuAllInfoVO();
                    menu.setOriginalMenuId(menuAllInfo.getOriginalMenuId());
                    menu.setMenuId(menuAllInfo.getMenuId());
                    menu.setMenuNm(menuAllInfo.getMenuNm());
                    menu.setMenuLvlNbr(menuAllInfo.getMenuLvlNbr());
                    menu.setUpMenuId(menuAllInfo.getUpMenuId());
                    menu.setMenuImg(menuAllInfo.getMenuImg());
                    menu.setInqrySeq(menuAllInfo.getInqrySeq());
                    menu.setActvYn(menuAllInfo.getActvYn());
                    menu.setScrnId(menuAllInfo.getScrnId());
                    menu.setScrnNm(menuAllInfo.getScrnNm());
                    menu.setScrnUrlAddr(menuAllInfo.getScrnUrlAddr());
                    menu.setAplyStartDt(DateUtil.formatDate(menuAllInfo.getAplyStartDt()));
                    menu.setAplyEndDt(DateUtil.formatDate(menuAllInfo.getAplyEndDt()));
                    // The boolean leaf flag becomes the YES or NO code of ProductBooleanEnum, so a
                    // leaf menu gets the YES code and any other menu the NO code.
                    menu.setLeaf(menuAllInfo.isLeaf() ? ProductBooleanEnum.YES.getCode() : ProductBooleanEnum.NO.getCode());
                    menu.setUseYn(menuAllInfo.getUseYn());
                    menu.setWriteYn(menuAllInfo.getWriteYn());
                    menu.setRoleId(menuAllInfo.getRoleId());
                    menu.setAthrtyTpDscd(menuAllInfo.getAthrtyTpDscd());
                    hiddenVOList.add(menu);
                }
                // Set inside the emptiness check, so an empty or null hidden-menu list leaves the
                // output's hidden-menu list as it was after construction.
                out.setHiddenMenuList(hiddenVOList);
            }
            
        }
        return out;
    }


}
