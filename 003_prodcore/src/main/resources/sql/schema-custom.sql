-- Tables of the DAL group custom (common/dal/custom): approvals, publish targets and results,
-- benefit provided conditions, fee discounts, product employee/passbook/preferential interest relations.
-- Columns follow the data objects: field tntInstId -> column TNT_INST_ID. PD_DSTB_M is in schema-pdf.sql.

-- One row per approver of an approval. The approver name is read from PD_USER_INFO_M.
CREATE TABLE IF NOT EXISTS PD_APRVL_M (
    TNT_INST_ID                  VARCHAR(64) NOT NULL,
    APRVL_ID                     VARCHAR(64) NOT NULL,
    APRVL_SEQ_NBR                INT NOT NULL DEFAULT 0,
    CHNG_SEQ_NBR                 INT NULL,
    APRVL_STAFF_ID               VARCHAR(128) NULL,
    APRVL_STS_CD                 VARCHAR(128) NULL,
    REG_TMSTMP                   DATETIME NULL,
    STS_CHNG_TMSTMP              DATETIME NULL,
    LAST_MODIFIER                VARCHAR(128) NULL,
    GMT_CREATE                   DATETIME NULL,
    GMT_MODIFIED                 DATETIME NULL,
    PRIMARY KEY (TNT_INST_ID, APRVL_ID, APRVL_SEQ_NBR)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS PD_APRVL_H (
    TNT_INST_ID                  VARCHAR(64) NOT NULL,
    APRVL_ID                     VARCHAR(64) NOT NULL,
    APRVL_SEQ_NBR                INT NOT NULL DEFAULT 0,
    CHNG_SEQ_NBR                 INT NOT NULL DEFAULT 0,
    APRVL_STAFF_ID               VARCHAR(128) NULL,
    APRVL_STS_CD                 VARCHAR(128) NULL,
    REG_TMSTMP                   DATETIME NULL,
    STS_CHNG_TMSTMP              DATETIME NULL,
    LAST_MODIFIER                VARCHAR(128) NULL,
    GMT_CREATE                   DATETIME NULL,
    GMT_MODIFIED                 DATETIME NULL,
    PRIMARY KEY (TNT_INST_ID, APRVL_ID, APRVL_SEQ_NBR, CHNG_SEQ_NBR)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS PD_DSTB_OBJ_D (
    TNT_INST_ID                  VARCHAR(64) NOT NULL,
    DSTB_ID                      VARCHAR(64) NOT NULL,
    TGT_OBJ_DSCD                 VARCHAR(64) NOT NULL,
    TGT_OBJ_CD                   VARCHAR(64) NOT NULL,
    LAST_MODIFIER                VARCHAR(128) NULL,
    GMT_CREATE                   DATETIME NULL,
    GMT_MODIFIED                 DATETIME NULL,
    PRIMARY KEY (TNT_INST_ID, DSTB_ID, TGT_OBJ_DSCD, TGT_OBJ_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS PD_DSTB_RSLT_H (
    TNT_INST_ID                  VARCHAR(64) NOT NULL,
    DSTB_ID                      VARCHAR(64) NOT NULL,
    TGT_SYS_CD                   VARCHAR(64) NOT NULL,
    SYS_ENVRNMNT_DSCD            VARCHAR(64) NOT NULL,
    SEQ_NBR                      INT NOT NULL DEFAULT 0,
    DSTB_STS_DSCD                VARCHAR(128) NULL,
    DSTB_EXEC_TMSTMP             DATETIME NULL,
    DSTB_EXEC_END_TMSTMP         DATETIME NULL,
    ERR_MSG_CD                   VARCHAR(128) NULL,
    LAST_MODIFIER                VARCHAR(128) NULL,
    GMT_CREATE                   DATETIME NULL,
    GMT_MODIFIED                 DATETIME NULL,
    PRIMARY KEY (TNT_INST_ID, DSTB_ID, TGT_SYS_CD, SYS_ENVRNMNT_DSCD, SEQ_NBR)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS PD_DSTB_SYS_D (
    TNT_INST_ID                  VARCHAR(64) NOT NULL,
    DSTB_ID                      VARCHAR(64) NOT NULL,
    TGT_SYS_CD                   VARCHAR(64) NOT NULL,
    LAST_MODIFIER                VARCHAR(128) NULL,
    GMT_CREATE                   DATETIME NULL,
    GMT_MODIFIED                 DATETIME NULL,
    PRIMARY KEY (TNT_INST_ID, DSTB_ID, TGT_SYS_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS PD_DSTB_SYS_M (
    TNT_INST_ID                  VARCHAR(64) NOT NULL,
    SYS_CD                       VARCHAR(64) NOT NULL,
    SYS_NM                       VARCHAR(300) NULL,
    SYS_CNTNT                    TEXT NULL,
    RSPBL_STAFF_ID               VARCHAR(128) NULL,
    LAST_MODIFIER                VARCHAR(128) NULL,
    GMT_CREATE                   DATETIME NULL,
    GMT_MODIFIED                 DATETIME NULL,
    PRIMARY KEY (TNT_INST_ID, SYS_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS PD_DSTB_SYS_OPRTN_ENV_D (
    TNT_INST_ID                  VARCHAR(64) NOT NULL,
    SYS_CD                       VARCHAR(64) NOT NULL,
    SYS_ENVRNMNT_DSCD            VARCHAR(64) NOT NULL,
    INTERFC_ID                   VARCHAR(128) NULL,
    CNFRMTN_TX_CD                VARCHAR(128) NULL,
    CONSTRNT_CHK_INTERFC_ID      VARCHAR(128) NULL,
    SYS_DBMS_DSCD                VARCHAR(128) NULL,
    USER_NUMBER                  VARCHAR(128) NULL,
    LAST_MODIFIER                VARCHAR(128) NULL,
    GMT_CREATE                   DATETIME NULL,
    GMT_MODIFIED                 DATETIME NULL,
    PRIMARY KEY (TNT_INST_ID, SYS_CD, SYS_ENVRNMNT_DSCD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS PD_DSTB_SYS_TBL_R (
    TNT_INST_ID                  VARCHAR(64) NOT NULL,
    SYS_CD                       VARCHAR(64) NOT NULL,
    TBL_NM                       VARCHAR(300) NOT NULL,
    APLY_START_DT                DATETIME NOT NULL,
    APLY_END_DT                  DATETIME NULL,
    LAST_MODIFIER                VARCHAR(128) NULL,
    GMT_CREATE                   DATETIME NULL,
    GMT_MODIFIED                 DATETIME NULL,
    PRIMARY KEY (TNT_INST_ID, SYS_CD, TBL_NM, APLY_START_DT)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS PD_BNFT_PRVD_CND_M (
    TNT_INST_ID                  VARCHAR(64) NOT NULL,
    PRVD_CND_SEQ_NBR             INT NOT NULL DEFAULT 0,
    APLY_START_DT                DATETIME NOT NULL,
    APLY_END_DT                  DATETIME NULL,
    CND_APLY_TGT_DSCD            VARCHAR(128) NULL,
    CND_DSCD                     VARCHAR(128) NULL,
    CND_GRP_TMPLT_CD             VARCHAR(128) NULL,
    CND_GRP_CD                   VARCHAR(128) NULL,
    CND_CD                       VARCHAR(128) NULL,
    FEE_DC_SEQ_NBR               VARCHAR(128) NULL,
    PD_INFO_DSCD                 VARCHAR(128) NULL,
    PD_CD                        VARCHAR(128) NULL,
    PRVD_CND_CD                  VARCHAR(128) NULL,
    PRVD_CND_TP_CD               VARCHAR(128) NULL,
    PRVD_CND_STS_CD              VARCHAR(128) NULL,
    MIN_VAL                      DECIMAL(30,10) NULL,
    MAX_VAL                      DECIMAL(30,10) NULL,
    MSUR_UNIT_CD                 VARCHAR(128) NULL,
    CRNCY_CD                     VARCHAR(128) NULL,
    FEE_DC_INTG_LIMIT_CD         VARCHAR(128) NULL,
    ADTNL_INFO_EXSTNC_YN         VARCHAR(128) NULL,
    LAST_MODIFIER                VARCHAR(128) NULL,
    GMT_CREATE                   DATETIME NULL,
    GMT_MODIFIED                 DATETIME NULL,
    PRIMARY KEY (TNT_INST_ID, PRVD_CND_SEQ_NBR, APLY_START_DT)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS PD_BNFT_PRVD_LIST_CND_D (
    TNT_INST_ID                  VARCHAR(64) NOT NULL,
    PRVD_CND_SEQ_NBR             INT NOT NULL DEFAULT 0,
    APLY_START_DT                DATETIME NOT NULL,
    LIST_CD                      VARCHAR(64) NOT NULL,
    PRVD_CND_CD                  VARCHAR(128) NULL,
    APLY_END_DT                  DATETIME NULL,
    LAST_MODIFIER                VARCHAR(128) NULL,
    GMT_CREATE                   DATETIME NULL,
    GMT_MODIFIED                 DATETIME NULL,
    PRIMARY KEY (TNT_INST_ID, PRVD_CND_SEQ_NBR, APLY_START_DT, LIST_CD)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS PD_FEE_DC_M (
    TNT_INST_ID                  VARCHAR(64) NOT NULL,
    CND_GRP_TMPLT_CD             VARCHAR(64) NOT NULL,
    CND_GRP_CD                   VARCHAR(64) NOT NULL,
    CND_CD                       VARCHAR(64) NOT NULL,
    FEE_DC_SEQ_NBR               VARCHAR(64) NOT NULL,
    APLY_START_DT                DATETIME NOT NULL,
    APLY_END_DT                  DATETIME NULL,
    FEE_DC_STS_CD                VARCHAR(128) NULL,
    FEE_DC_NM                    VARCHAR(300) NULL,
    FEE_DC_CNTNT                 TEXT NULL,
    CMPX_CND_YN                  VARCHAR(128) NULL,
    CMPX_STRCTR_ID               VARCHAR(128) NULL,
    FEE_RT_AMT_DSCD              VARCHAR(128) NULL,
    FEE_DC_RT                    DECIMAL(30,10) NULL,
    FEE_DC_AMT                   DECIMAL(30,10) NULL,
    FEE_DC_MIN_AMT               DECIMAL(30,10) NULL,
    FEE_DC_MAX_AMT               DECIMAL(30,10) NULL,
    LAST_MODIFIER                VARCHAR(128) NULL,
    GMT_CREATE                   DATETIME NULL,
    GMT_MODIFIED                 DATETIME NULL,
    PRIMARY KEY (TNT_INST_ID, CND_GRP_TMPLT_CD, CND_GRP_CD, CND_CD, FEE_DC_SEQ_NBR, APLY_START_DT)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS PD_PD_EMPL_R (
    PD_INFO_DSCD                 VARCHAR(64) NOT NULL,
    TNT_INST_ID                  VARCHAR(64) NOT NULL,
    PD_CD                        VARCHAR(64) NOT NULL,
    PD_EMPL_REL_CD               VARCHAR(64) NOT NULL,
    STAFF_ID                     VARCHAR(64) NOT NULL,
    APLY_START_DT                DATETIME NOT NULL,
    APLY_END_DT                  DATETIME NULL,
    PD_REL_STS_CD                VARCHAR(128) NULL,
    LAST_MODIFIER                VARCHAR(128) NULL,
    GMT_CREATE                   DATETIME NULL,
    GMT_MODIFIED                 DATETIME NULL,
    PRIMARY KEY (TNT_INST_ID, PD_INFO_DSCD, PD_CD, PD_EMPL_REL_CD, STAFF_ID, APLY_START_DT)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Passbook print texts of a product (PdPdPsbkRDO). The name is the one ProductTableEnum gives.
CREATE TABLE IF NOT EXISTS PD_PD_PSBK_PRNT_D (
    TNT_INST_ID                  VARCHAR(64) NOT NULL,
    PD_CD                        VARCHAR(64) NOT NULL,
    PD_INFO_DSCD                 VARCHAR(64) NOT NULL,
    PSBK_PRNT_TP_CD              VARCHAR(64) NOT NULL,
    PSBK_PRNT_TXT_CD             VARCHAR(64) NOT NULL,
    APLY_START_DT                DATETIME NOT NULL,
    APLY_END_DT                  DATETIME NULL,
    PD_REL_STS_CD                VARCHAR(128) NULL,
    PSBK_PRNT_CNTNT              TEXT NULL,
    LAST_MODIFIER                VARCHAR(128) NULL,
    GMT_CREATE                   DATETIME NULL,
    GMT_MODIFIED                 DATETIME NULL,
    PRIMARY KEY (TNT_INST_ID, PD_INFO_DSCD, PD_CD, PSBK_PRNT_TP_CD, PSBK_PRNT_TXT_CD, APLY_START_DT)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS PD_PIRT_R (
    TNT_INST_ID                  VARCHAR(64) NOT NULL,
    PD_CD                        VARCHAR(64) NOT NULL,
    CND_GRP_TMPLT_CD             VARCHAR(64) NOT NULL,
    CND_GRP_CD                   VARCHAR(64) NOT NULL,
    CND_CD                       VARCHAR(64) NOT NULL,
    PD_INFO_DSCD                 VARCHAR(64) NOT NULL,
    APLY_START_DT                DATETIME NOT NULL,
    APLY_END_DT                  DATETIME NULL,
    PD_REL_STS_CD                VARCHAR(128) NULL,
    LAST_MODIFIER                VARCHAR(128) NULL,
    GMT_CREATE                   DATETIME NULL,
    GMT_MODIFIED                 DATETIME NULL,
    PRIMARY KEY (TNT_INST_ID, PD_INFO_DSCD, PD_CD, CND_GRP_TMPLT_CD, CND_GRP_CD, CND_CD, APLY_START_DT)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
