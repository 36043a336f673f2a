-- Rows the jobs need to start with, for tenant 000 (run at start after the schema files).
-- Tenant institution 000, its own mother institution.
INSERT IGNORE INTO PD_TNT_INST_M (TNT_INST_ID, TNT_INST_NM, MTHR_TNT_INST_ID, MTHR_YN, INQRY_SEQ, LAST_MODIFIER, GMT_CREATE, GMT_MODIFIED)
VALUES ('000', 'Tenant 000', '000', 'Y', 0, 'admin', NOW(), NOW());

-- Numbering: one DEFAULT row per numbering code (NumberingCodeEnum), total digits = the code's key length.
INSERT IGNORE INTO PD_NBRG_M (TNT_INST_ID, NBRG_OBJ_DSCD, REF_KEY, TOT_DIGIT_CNT, REF_DIGIT_CNT, LAST_NBR, LAST_MODIFIER, GMT_CREATE, GMT_MODIFIED) VALUES
('000', 'ML', 'DEFAULT', 2, 0, NULL, 'admin', NOW(), NOW()),
('000', 'DL', 'DEFAULT', 2, 0, NULL, 'admin', NOW(), NOW()),
('000', 'PT', 'DEFAULT', 3, 0, NULL, 'admin', NOW(), NOW()),
('000', 'PD', 'DEFAULT', 11, 0, NULL, 'admin', NOW(), NOW()),
('000', 'CT', 'DEFAULT', 3, 0, NULL, 'admin', NOW(), NOW()),
('000', 'CG', 'DEFAULT', 3, 0, NULL, 'admin', NOW(), NOW()),
('000', 'CD', 'DEFAULT', 4, 0, NULL, 'admin', NOW(), NOW()),
('000', 'DT', 'DEFAULT', 5, 0, NULL, 'admin', NOW(), NOW()),
('000', 'CX', 'DEFAULT', 10, 0, NULL, 'admin', NOW(), NOW()),
('000', 'PB', 'DEFAULT', 10, 0, NULL, 'admin', NOW(), NOW()),
('000', 'CHHIST', 'DEFAULT', 10, 0, NULL, 'admin', NOW(), NOW()),
('000', 'BT', 'DEFAULT', 19, 0, NULL, 'admin', NOW(), NOW()),
('000', 'DTT', 'DEFAULT', 3, 0, NULL, 'admin', NOW(), NOW()),
('000', 'RL', 'DEFAULT', 20, 0, NULL, 'admin', NOW(), NOW()),
('000', 'RLD', 'DEFAULT', 3, 0, NULL, 'admin', NOW(), NOW()),
('000', 'DCD', 'DEFAULT', 4, 0, NULL, 'admin', NOW(), NOW()),
('000', 'PS', 'DEFAULT', 4, 0, NULL, 'admin', NOW(), NOW()),
('000', 'PC', 'DEFAULT', 20, 0, NULL, 'admin', NOW(), NOW()),
('000', 'AID', 'DEFAULT', 3, 0, NULL, 'admin', NOW(), NOW()),
('000', 'CLD', 'DEFAULT', 10, 0, NULL, 'admin', NOW(), NOW()),
('000', 'CLM', 'DEFAULT', 10, 0, NULL, 'admin', NOW(), NOW()),
('000', 'IDEAM', 'DEFAULT', 5, 0, NULL, 'admin', NOW(), NOW()),
('000', 'MGM', 'DEFAULT', 10, 0, NULL, 'admin', NOW(), NOW()),
('000', 'FDIL', 'DEFAULT', 3, 0, NULL, 'admin', NOW(), NOW()),
('000', 'AP', 'DEFAULT', 10, 0, NULL, 'admin', NOW(), NOW()),
('000', 'IRS', 'DEFAULT', 5, 0, NULL, 'admin', NOW(), NOW()),
('000', 'DCC', 'DEFAULT', 5, 0, NULL, 'admin', NOW(), NOW()),
('000', 'CC', 'DEFAULT', 10, 0, NULL, 'admin', NOW(), NOW()),
('000', 'CAL', 'DEFAULT', 14, 0, NULL, 'admin', NOW(), NOW()),
('000', 'RULE', 'DEFAULT', 15, 0, NULL, 'admin', NOW(), NOW()),
('000', 'RULECMPS', 'DEFAULT', 18, 0, NULL, 'admin', NOW(), NOW()),
('000', 'CAR', 'DEFAULT', 14, 0, NULL, 'admin', NOW(), NOW()),
('000', 'CARG', 'DEFAULT', 15, 0, NULL, 'admin', NOW(), NOW()),
('000', 'CDC', 'DEFAULT', 11, 0, NULL, 'admin', NOW(), NOW()),
('000', 'CF', 'DEFAULT', 11, 0, NULL, 'admin', NOW(), NOW()),
('000', 'CCETV', 'DEFAULT', 11, 0, NULL, 'admin', NOW(), NOW()),
('000', 'MIG', 'DEFAULT', 10, 0, NULL, 'admin', NOW(), NOW()),
('000', 'MS', 'DEFAULT', 3, 0, NULL, 'admin', NOW(), NOW()),
('000', 'SCRN', 'DEFAULT', 3, 0, NULL, 'admin', NOW(), NOW()),
('000', 'MENU', 'DEFAULT', 2, 0, NULL, 'admin', NOW(), NOW()),
('000', 'SVC', 'DEFAULT', 11, 0, NULL, 'admin', NOW(), NOW()),
('000', 'PNT', 'DEFAULT', 11, 0, NULL, 'admin', NOW(), NOW()),
('000', 'ICS', 'DEFAULT', 5, 0, NULL, 'admin', NOW(), NOW()),
('000', 'ICFS', 'DEFAULT', 5, 0, NULL, 'admin', NOW(), NOW()),
('000', 'ICC', 'DEFAULT', 5, 0, NULL, 'admin', NOW(), NOW()),
('000', 'ICT', 'DEFAULT', 5, 0, NULL, 'admin', NOW(), NOW()),
('000', 'ICND', 'DEFAULT', 10, 0, NULL, 'admin', NOW(), NOW()),
('000', 'ICSN', 'DEFAULT', 10, 0, NULL, 'admin', NOW(), NOW()),
('000', 'ICDC', 'DEFAULT', 10, 0, NULL, 'admin', NOW(), NOW());

-- Project types the code names (ProjectTypeEnum): normal 001, emergency 002; type numbering (DTT) goes on from 002.
INSERT IGNORE INTO PD_DVLP_TASK_TP_M (TNT_INST_ID, DVLP_TASK_TP_CD, DVLP_TASK_TP_NM, LAST_MODIFIER, GMT_MODIFIED, GMT_CREATE) VALUES
('000', '001', 'Normal', 'admin', NOW(), NOW()),
('000', '002', 'Emergency', 'admin', NOW(), NOW());
INSERT IGNORE INTO PD_NBRG_M (TNT_INST_ID, NBRG_OBJ_DSCD, REF_KEY, TOT_DIGIT_CNT, REF_DIGIT_CNT, LAST_NBR, LAST_MODIFIER, GMT_CREATE, GMT_MODIFIED)
VALUES ('000', 'DTT', 'ZZZ', 3, 0, '002', 'admin', NOW(), NOW());
