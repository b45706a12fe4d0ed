/*
 * Maps each driver command to a fixed numeric id and to the ordered DriverParams it sends and
 * receives, so code holding only an id or only a command can find the other and the parameters
 * that go with it. The entries carry data only, and the one behaviour is getCommand, which turns a
 * numeric id back into its entry by scanning the constants. A DriverParams value is not tied to
 * one command or one direction: DATE, for example, is the input of SET_DATE, the output of
 * EXT_GET_DATE and one of the outputs of QUERY_STATE_SCALES. Read and write commands often come in
 * pairs, where the write's inputs repeat the read's outputs, led by the same key parameter.
 */
package driver

/**
 * commandId is the number getCommand matches on, and it is separate from the constant's ordinal.
 * The two lists hold the parameters sent with the command and those it returns. Both default to
 * empty, so an entry such as BEEP(1) declares neither. Each list keeps the order it is written in,
 * so code that walks a list sees the parameters in that sequence. The table itself checks nothing
 * about values, ranges or duplicates.
 */
enum class DriverCommands (
        val commandId: Int,
        val commandInputList: List<DriverParams> = emptyList(),
        val commandOutputList: List<DriverParams> = emptyList()
){
    /**
     * CONNECT_TIMEOUT appears only here. The other three inputs are the same IP, PORT and PASSWORD
     * that ADD_IP_TO_LIST (79) takes, in the same order.
     */
    CONNECT (0, listOf(
        DriverParams.CONNECT_TIMEOUT,
        DriverParams.IP,
        DriverParams.PORT,
        DriverParams.PASSWORD
    )),

    /**
     * Both lists keep their defaults, so no parameters are declared in either direction. The same
     * holds for ids 26, 33, 50, 78, 80 and 86.
     */
    BEEP(1),

    /**
     * The matching reads are EXT_GET_TIME (67) and EXT_GET_DATE (68), which return these same TIME
     * and DATE parameters as their only output.
     */
    SET_TIME (2, listOf(
        DriverParams.TIME
    )),

    SET_DATE (3, listOf(
        DriverParams.DATE
    )),

    /**
     * The only read of DATE_FORMAT in this table is as one of the QUERY_STATE_SCALES outputs.
     */
    SET_DATE_FORMAT (4, listOf(
        DriverParams.DATE_FORMAT
    )),

    /**
     * Only NEW_PASSWORD is listed. The PASSWORD parameter used by CONNECT is not among the inputs,
     * and nothing is returned.
     */
    EDIT_ADMIN_PASSWORD (5, listOf(
        DriverParams.NEW_PASSWORD
    )),

    /**
     * LABEL_FORMAT is the sole input. The outputs are LABEL_LENGTH, an X/Y pair for each label
     * field, BC_HEIGHT and the four RECT_* positions. SET_PARAMS_LABEL expects LABEL_FORMAT
     * followed by exactly this output list in the same order, so a field added or moved here must
     * be added or moved there too.
     */
    GET_PARAMS_LABEL (6, listOf(
        DriverParams.LABEL_FORMAT
    ), listOf(
        DriverParams.LABEL_LENGTH,
        DriverParams.GOODS_NAME_X_POS,
        DriverParams.GOODS_NAME_Y_POS,
        DriverParams.SHOP_NAME_X_POS,
        DriverParams.SHOP_NAME_Y_POS,
        DriverParams.DATE_X_POS,
        DriverParams.DATE_Y_POS,
        DriverParams.TIME_X_POS,
        DriverParams.TIME_Y_POS,
        DriverParams.SHELF_LIFE_X_POS,
        DriverParams.SHELF_LIFE_Y_POS,
        DriverParams.WEIGHT_X_POS,
        DriverParams.WEIGHT_Y_POS,
        DriverParams.TARE_X_POS,
        DriverParams.TARE_Y_POS,
        DriverParams.PRICE_X_POS,
        DriverParams.PRICE_Y_POS,
        DriverParams.LABEL_NUMBER_X_POS,
        DriverParams.LABEL_NUMBER_Y_POS,
        DriverParams.SCALES_NUMBER_X_POS,
        DriverParams.SCALES_NUMBER_Y_POS,
        DriverParams.GROUP_CODE_X_POS,
        DriverParams.GROUP_CODE_Y_POS,
        DriverParams.MESSAGE_X_POS,
        DriverParams.MESSAGE_Y_POS,
        DriverParams.COST_X_POS,
        DriverParams.COST_Y_POS,
        DriverParams.BC_X_POS,
        DriverParams.BC_Y_POS,
        DriverParams.BC_HEIGHT,
        DriverParams.INSCR_PACKAGE_X_POS,
        DriverParams.INSCR_PACKAGE_Y_POS,
        DriverParams.INSCR_SHELF_LIFE_X_POS,
        DriverParams.INSCR_SHELF_LIFE_Y_POS,
        DriverParams.INSCR_WEIGHT_X_POS,
        DriverParams.INSCR_WEIGHT_Y_POS,
        DriverParams.INSCR_PRICE_X_POS,
        DriverParams.INSCR_PRICE_Y_POS,
        DriverParams.INSCR_COST_X_POS,
        DriverParams.INSCR_COST_Y_POS,
        DriverParams.PICTURE1_X_POS,
        DriverParams.PICTURE1_Y_POS,
        DriverParams.PICTURE2_X_POS,
        DriverParams.PICTURE2_Y_POS,
        DriverParams.RECT_UP_POS,
        DriverParams.RECT_LEFT_POS,
        DriverParams.RECT_BOTTOM_POS,
        DriverParams.RECT_RIGHT_POS,
        DriverParams.PLU_NUMBER_X_POS,
        DriverParams.PLU_NUMBER_Y_POS,
        DriverParams.ITEM_CODE_X_POS,
        DriverParams.ITEM_CODE_Y_POS,
        DriverParams.SUM_COUNT_X_POS,
        DriverParams.SUM_COUNT_Y_POS
    )),

    /**
     * LABEL_FORMAT comes first, then every parameter GET_PARAMS_LABEL returns, in the same order.
     * Values read with id 6 can therefore be written back with id 7 position for position, after
     * putting the format in front.
     */
    SET_PARAMS_LABEL (7, listOf(
        DriverParams.LABEL_FORMAT,
        DriverParams.LABEL_LENGTH,
        DriverParams.GOODS_NAME_X_POS,
        DriverParams.GOODS_NAME_Y_POS,
        DriverParams.SHOP_NAME_X_POS,
        DriverParams.SHOP_NAME_Y_POS,
        DriverParams.DATE_X_POS,
        DriverParams.DATE_Y_POS,
        DriverParams.TIME_X_POS,
        DriverParams.TIME_Y_POS,
        DriverParams.SHELF_LIFE_X_POS,
        DriverParams.SHELF_LIFE_Y_POS,
        DriverParams.WEIGHT_X_POS,
        DriverParams.WEIGHT_Y_POS,
        DriverParams.TARE_X_POS,
        DriverParams.TARE_Y_POS,
        DriverParams.PRICE_X_POS,
        DriverParams.PRICE_Y_POS,
        DriverParams.LABEL_NUMBER_X_POS,
        DriverParams.LABEL_NUMBER_Y_POS,
        DriverParams.SCALES_NUMBER_X_POS,
        DriverParams.SCALES_NUMBER_Y_POS,
        DriverParams.GROUP_CODE_X_POS,
        DriverParams.GROUP_CODE_Y_POS,
        DriverParams.MESSAGE_X_POS,
        DriverParams.MESSAGE_Y_POS,
        DriverParams.COST_X_POS,
        DriverParams.COST_Y_POS,
        DriverParams.BC_X_POS,
        DriverParams.BC_Y_POS,
        DriverParams.BC_HEIGHT,
        DriverParams.INSCR_PACKAGE_X_POS,
        DriverParams.INSCR_PACKAGE_Y_POS,
        DriverParams.INSCR_SHELF_LIFE_X_POS,
        DriverParams.INSCR_SHELF_LIFE_Y_POS,
        DriverParams.INSCR_WEIGHT_X_POS,
        DriverParams.INSCR_WEIGHT_Y_POS,
        DriverParams.INSCR_PRICE_X_POS,
        DriverParams.INSCR_PRICE_Y_POS,
        DriverParams.INSCR_COST_X_POS,
        DriverParams.INSCR_COST_Y_POS,
        DriverParams.PICTURE1_X_POS,
        DriverParams.PICTURE1_Y_POS,
        DriverParams.PICTURE2_X_POS,
        DriverParams.PICTURE2_Y_POS,
        DriverParams.RECT_UP_POS,
        DriverParams.RECT_LEFT_POS,
        DriverParams.RECT_BOTTOM_POS,
        DriverParams.RECT_RIGHT_POS,
        DriverParams.PLU_NUMBER_X_POS,
        DriverParams.PLU_NUMBER_Y_POS,
        DriverParams.ITEM_CODE_X_POS,
        DriverParams.ITEM_CODE_Y_POS,
        DriverParams.SUM_COUNT_X_POS,
        DriverParams.SUM_COUNT_Y_POS
    )),

    /**
     * Has the same shape as id 6, with a second set of coordinates: LABEL_FORMAT goes in, and
     * positions for more pictures, dates, weights, static texts, inscriptions and the packer come
     * out, plus BC_TEST_LINE. This output list and the tail of id 9's input list are identical and
     * must stay so.
     */
    GET_ADDING_PARAMS_LABEL (8, listOf(
        DriverParams.LABEL_FORMAT
    ), listOf(
        DriverParams.PICTURE3_X_POS,
        DriverParams.PICTURE3_Y_POS,
        DriverParams.PICTURE4_X_POS,
        DriverParams.PICTURE4_Y_POS,
        DriverParams.EXPIRY_DATE_X_POS,
        DriverParams.EXPIRY_DATE_Y_POS,
        DriverParams.MANUFACTURED_DATA_X_POS,
        DriverParams.MANUFACTURED_DATA_Y_POS,
        DriverParams.BRUTTO_X_POS,
        DriverParams.BRUTTO_Y_POS,
        DriverParams.NETTO_X_POS,
        DriverParams.NETTO_Y_POS,
        DriverParams.CURR_EQUIV_X_POS,
        DriverParams.CURR_EQUIV_Y_POS,
        DriverParams.INSCR_EXPIRY_X_POS,
        DriverParams.INSCR_EXPIRY_Y_POS,
        DriverParams.INSCR_MANUFACTURED_X_POS,
        DriverParams.INSCR_MANUFACTURED_Y_POS,
        DriverParams.INSCR_BRUTTO_X_POS,
        DriverParams.INSCR_BRUTTO_Y_POS,
        DriverParams.STATIC_TEXT1_X_POS,
        DriverParams.STATIC_TEXT1_Y_POS,
        DriverParams.STATIC_TEXT2_X_POS,
        DriverParams.STATIC_TEXT2_Y_POS,
        DriverParams.STATIC_TEXT3_X_POS,
        DriverParams.STATIC_TEXT3_Y_POS,
        DriverParams.STATIC_TEXT4_X_POS,
        DriverParams.STATIC_TEXT4_Y_POS,
        DriverParams.STATIC_TEXT5_X_POS,
        DriverParams.STATIC_TEXT5_Y_POS,
        DriverParams.BC_TEST_LINE,
        DriverParams.INSCR_LABEL_NUMBER_X_POS,
        DriverParams.INSCR_LABEL_NUMBER_Y_POS,
        DriverParams.INSCR_SCALES_NUMBER_X_POS,
        DriverParams.INSCR_SCALES_NUMBER_Y_POS,
        DriverParams.PACKER_NAME_X_POS,
        DriverParams.PACKER_NAME_Y_POS
    )),

    /**
     * LABEL_FORMAT comes first, then each parameter GET_ADDING_PARAMS_LABEL returns, in the same
     * order.
     */
    SET_ADDING_PARAMS_LABEL (9, listOf(
        DriverParams.LABEL_FORMAT,
        DriverParams.PICTURE3_X_POS,
        DriverParams.PICTURE3_Y_POS,
        DriverParams.PICTURE4_X_POS,
        DriverParams.PICTURE4_Y_POS,
        DriverParams.EXPIRY_DATE_X_POS,
        DriverParams.EXPIRY_DATE_Y_POS,
        DriverParams.MANUFACTURED_DATA_X_POS,
        DriverParams.MANUFACTURED_DATA_Y_POS,
        DriverParams.BRUTTO_X_POS,
        DriverParams.BRUTTO_Y_POS,
        DriverParams.NETTO_X_POS,
        DriverParams.NETTO_Y_POS,
        DriverParams.CURR_EQUIV_X_POS,
        DriverParams.CURR_EQUIV_Y_POS,
        DriverParams.INSCR_EXPIRY_X_POS,
        DriverParams.INSCR_EXPIRY_Y_POS,
        DriverParams.INSCR_MANUFACTURED_X_POS,
        DriverParams.INSCR_MANUFACTURED_Y_POS,
        DriverParams.INSCR_BRUTTO_X_POS,
        DriverParams.INSCR_BRUTTO_Y_POS,
        DriverParams.STATIC_TEXT1_X_POS,
        DriverParams.STATIC_TEXT1_Y_POS,
        DriverParams.STATIC_TEXT2_X_POS,
        DriverParams.STATIC_TEXT2_Y_POS,
        DriverParams.STATIC_TEXT3_X_POS,
        DriverParams.STATIC_TEXT3_Y_POS,
        DriverParams.STATIC_TEXT4_X_POS,
        DriverParams.STATIC_TEXT4_Y_POS,
        DriverParams.STATIC_TEXT5_X_POS,
        DriverParams.STATIC_TEXT5_Y_POS,
        DriverParams.BC_TEST_LINE,
        DriverParams.INSCR_LABEL_NUMBER_X_POS,
        DriverParams.INSCR_LABEL_NUMBER_Y_POS,
        DriverParams.INSCR_SCALES_NUMBER_X_POS,
        DriverParams.INSCR_SCALES_NUMBER_Y_POS,
        DriverParams.PACKER_NAME_X_POS,
        DriverParams.PACKER_NAME_Y_POS
    )),

    /**
     * Width, height, PICTURE_NUMBER and LINE_DATA are all sent in one call. GET_PICTURE_SIZE (76)
     * returns the same PICTURE_WIDTH and PICTURE_HEIGHT for a given PICTURE_NUMBER.
     */
    LOAD_IMAGE (10, listOf(
        DriverParams.PICTURE_WIDTH,
        DriverParams.PICTURE_HEIGHT,
        DriverParams.PICTURE_NUMBER,
        DriverParams.LINE_DATA
    )),

    /**
     * Returns one parameter per label element for the given LABEL_FORMAT. The elements cover both
     * the fields of id 6 and the extra ones of id 8. SET_FONTS_ITEMS_LABEL takes the format and
     * then this list unchanged.
     */
    GET_FONTS_ITEMS_LABEL (11, listOf(
        DriverParams.LABEL_FORMAT
    ), listOf(
        DriverParams.FONT_GOODS_NAME,
        DriverParams.SHOP_NAME,
        DriverParams.FONT_DATE,
        DriverParams.FONT_TIME,
        DriverParams.FONT_SHELF_LIFE,
        DriverParams.FONT_WEIGHT,
        DriverParams.FONT_TARE,
        DriverParams.FONT_PRICE,
        DriverParams.FONT_LABEL_NUMBER,
        DriverParams.FONT_SCALES_NUMBER,
        DriverParams.FONT_GROUP_CODE,
        DriverParams.FONT_MESSAGE,
        DriverParams.FONT_COST,
        DriverParams.FONT_INSCR_PACKAGE,
        DriverParams.FONT_INSCR_SHELF_LIFE,
        DriverParams.FONT_INSCR_WEIGHT,
        DriverParams.FONT_INSCR_PRICE,
        DriverParams.FONT_INSCR_COST,
        DriverParams.FONT_PLU_NUMBER,
        DriverParams.FONT_ITEM_CODE,
        DriverParams.FONT_SUM_COUNT,
        DriverParams.FONT_EXPIRY_DATE,
        DriverParams.FONT_MANUFACTURED_DATE,
        DriverParams.FONT_BRUTTO,
        DriverParams.FONT_NETTO,
        DriverParams.FONT_CURR_EQUIV,
        DriverParams.FONT_INSCR_EXPIRY,
        DriverParams.FONT_INSCR_MANUFACTURED,
        DriverParams.FONT_INSCR_BRUTTO,
        DriverParams.FONT_STATIC_TEXT1,
        DriverParams.FONT_STATIC_TEXT2,
        DriverParams.FONT_STATIC_TEXT3,
        DriverParams.FONT_STATIC_TEXT4,
        DriverParams.FONT_STATIC_TEXT5,
        DriverParams.FONT_INSCR_LABEL_NUMBER,
        DriverParams.FONT_INSCR_SCALES_NUMBER,
        DriverParams.FONT_PACKER)),

    /**
     * The inputs mirror id 11: the format key first, then the same parameters in the same order.
     */
    SET_FONTS_ITEMS_LABEL (12, listOf(
        DriverParams.LABEL_FORMAT,
        DriverParams.FONT_GOODS_NAME,
        DriverParams.SHOP_NAME,
        DriverParams.FONT_DATE,
        DriverParams.FONT_TIME,
        DriverParams.FONT_SHELF_LIFE,
        DriverParams.FONT_WEIGHT,
        DriverParams.FONT_TARE,
        DriverParams.FONT_PRICE,
        DriverParams.FONT_LABEL_NUMBER,
        DriverParams.FONT_SCALES_NUMBER,
        DriverParams.FONT_GROUP_CODE,
        DriverParams.FONT_MESSAGE,
        DriverParams.FONT_COST,
        DriverParams.FONT_INSCR_PACKAGE,
        DriverParams.FONT_INSCR_SHELF_LIFE,
        DriverParams.FONT_INSCR_WEIGHT,
        DriverParams.FONT_INSCR_PRICE,
        DriverParams.FONT_INSCR_COST,
        DriverParams.FONT_PLU_NUMBER,
        DriverParams.FONT_ITEM_CODE,
        DriverParams.FONT_SUM_COUNT,
        DriverParams.FONT_EXPIRY_DATE,
        DriverParams.FONT_MANUFACTURED_DATE,
        DriverParams.FONT_BRUTTO,
        DriverParams.FONT_NETTO,
        DriverParams.FONT_CURR_EQUIV,
        DriverParams.FONT_INSCR_EXPIRY,
        DriverParams.FONT_INSCR_MANUFACTURED,
        DriverParams.FONT_INSCR_BRUTTO,
        DriverParams.FONT_STATIC_TEXT1,
        DriverParams.FONT_STATIC_TEXT2,
        DriverParams.FONT_STATIC_TEXT3,
        DriverParams.FONT_STATIC_TEXT4,
        DriverParams.FONT_STATIC_TEXT5,
        DriverParams.FONT_INSCR_LABEL_NUMBER,
        DriverParams.FONT_INSCR_SCALES_NUMBER,
        DriverParams.FONT_PACKER
    )),

    /**
     * The named argument commandOutputList skips the input list, which stays empty. Output-only
     * entries such as ids 14, 34, 43 and 51 use the same form.
     */
    GET_AVAILABLE_FONTS (13, commandOutputList = listOf(DriverParams.AVAILABLE_FONT_PROP)),

    /**
     * This LABEL_FORMAT is the same parameter that keys ids 6, 8, 11 and 74 and that is carried
     * inside the extended product records of ids 25, 27 and 98.
     */
    GET_FORMAT_LABEL (14, commandOutputList = listOf(DriverParams.LABEL_FORMAT)),

    SET_FORMAT_LABEL (15, listOf(DriverParams.LABEL_FORMAT)),

    /**
     * Keyed by STRING_NUMBER, with STATIC_TEXT_PROP as the only output. SET_USER_TEXT takes the
     * same key followed by the value, and ids 92 and 93 are the same pair with
     * STATIC_TEXT_PROP_UTF8 as the value.
     */
    GET_USER_TEXT (16, listOf(DriverParams.STRING_NUMBER), listOf(DriverParams.STATIC_TEXT_PROP)),

    SET_USER_TEXT (17, listOf(
        DriverParams.STRING_NUMBER,
        DriverParams.STATIC_TEXT_PROP
    )),

    /**
     * Follows the key-then-value shape of ids 16 and 17, with SHOP_NAME as the value. Ids 94 and
     * 95 are the UTF8 pair.
     */
    GET_NAME_SHOP (18, listOf(DriverParams.STRING_NUMBER), listOf(DriverParams.SHOP_NAME)),

    SET_NAME_SHOP (19, listOf(
        DriverParams.STRING_NUMBER,
        DriverParams.SHOP_NAME
    )),

    /**
     * The single input is TYPE_DB_CLEAR, and no outputs are declared.
     */
    CLEAR_DB_PRODUCTS_AND_MESSAGES (20, listOf(DriverParams.TYPE_DB_CLEAR)),

    /**
     * Takes ITEM_CODE and returns PLU_NUMBER. PLU_NUMBER is the key that ids 23, 24, 28, 97 and 99
     * take as their only input.
     */
    GET_PLU_BY_CODE (21, listOf(DriverParams.ITEM_CODE), listOf(DriverParams.PLU_NUMBER)),

    /**
     * The basic product record: PLU_NUMBER first, then item code, two name parts, price, shelf
     * life, tare, group code, message number and ROSTEST. Id 96 is the same record with the names
     * and ROSTEST in their UTF8 forms.
     */
    SET_DATA_ABOUT_PRODUCT (22, listOf(
        DriverParams.PLU_NUMBER,
        DriverParams.ITEM_CODE,
        DriverParams.NAME_FIRST,
        DriverParams.NAME_SECOND,
        DriverParams.PRICE,
        DriverParams.SHELF_LIFE,
        DriverParams.TARE,
        DriverParams.GROUP_CODE,
        DriverParams.MESSAGE_NUMBER,
        DriverParams.ROSTEST
    )),

    /**
     * PLU_NUMBER is the key and is not repeated in the outputs. A caller rebuilding an id 22 input
     * from this result must put the key back in front.
     */
    GET_DATA_ABOUT_PRODUCT (23, listOf(DriverParams.PLU_NUMBER), listOf(
        DriverParams.ITEM_CODE,
        DriverParams.NAME_FIRST,
        DriverParams.NAME_SECOND,
        DriverParams.PRICE,
        DriverParams.SHELF_LIFE,
        DriverParams.TARE,
        DriverParams.GROUP_CODE,
        DriverParams.MESSAGE_NUMBER,
        DriverParams.ROSTEST
    )),

    /**
     * Only the PLU_NUMBER key is sent.
     */
    CLEAR_PLU (24, listOf(DriverParams.PLU_NUMBER)),

    /**
     * This input list is identical, parameter for parameter, to SET_DATA_EXTENDED_ABOUT_PRODUCT
     * (27). The entry right after it, id 26, lists no parameters at all.
     */
    ADD_PLU_TO_BLOCK (25, listOf(
        DriverParams.PLU_NUMBER,
        DriverParams.ITEM_CODE,
        DriverParams.NAME_FIRST,
        DriverParams.NAME_SECOND,
        DriverParams.PRICE,
        DriverParams.LABEL_FORMAT,
        DriverParams.BC_FORMAT,
        DriverParams.SHELF_LIFE,
        DriverParams.TARE,
        DriverParams.GROUP_CODE,
        DriverParams.MANUFACTURED_DATE,
        DriverParams.MESSAGE_NUMBER,
        DriverParams.ROSTEST,
        DriverParams.EXPIRY_DATE
    )),

    /**
     * Declares no inputs or outputs. The product fields appear in ADD_PLU_TO_BLOCK instead.
     */
    SET_BLOCK_DATA_EXTENDED_ABOUT_PRODUCT (26),

    /**
     * The extended record adds LABEL_FORMAT and BC_FORMAT between PRICE and SHELF_LIFE, plus
     * MANUFACTURED_DATE and EXPIRY_DATE around MESSAGE_NUMBER and ROSTEST. As a result SHELF_LIFE
     * sits at index 5 in id 22 but at index 7 here, so the basic and extended lists cannot be
     * matched by index.
     */
    SET_DATA_EXTENDED_ABOUT_PRODUCT (27, listOf(
        DriverParams.PLU_NUMBER,
        DriverParams.ITEM_CODE,
        DriverParams.NAME_FIRST,
        DriverParams.NAME_SECOND,
        DriverParams.PRICE,
        DriverParams.LABEL_FORMAT,
        DriverParams.BC_FORMAT,
        DriverParams.SHELF_LIFE,
        DriverParams.TARE,
        DriverParams.GROUP_CODE,
        DriverParams.MANUFACTURED_DATE,
        DriverParams.MESSAGE_NUMBER,
        DriverParams.ROSTEST,
        DriverParams.EXPIRY_DATE
    )),

    /**
     * Returns the extended record without its PLU_NUMBER key, in the same order as id 27's inputs
     * after the key.
     */
    GET_DATA_EXTENDED_ABOUT_PRODUCT (28, listOf(DriverParams.PLU_NUMBER), listOf(
        DriverParams.ITEM_CODE,
        DriverParams.NAME_FIRST,
        DriverParams.NAME_SECOND,
        DriverParams.PRICE,
        DriverParams.LABEL_FORMAT,
        DriverParams.BC_FORMAT,
        DriverParams.SHELF_LIFE,
        DriverParams.TARE,
        DriverParams.GROUP_CODE,
        DriverParams.MANUFACTURED_DATE,
        DriverParams.MESSAGE_NUMBER,
        DriverParams.ROSTEST,
        DriverParams.EXPIRY_DATE
    )),

    /**
     * PLU_COUNT is listed as an input here, while QUERY_STATE_SCALES lists the same parameter as
     * an output.
     */
    QUERY_MAX_COUNT_PLU (29, listOf(DriverParams.PLU_COUNT)),

    /**
     * Takes the same three inputs in the same order as SET_MESSAGE_DATA (31).
     * SET_MESSAGE_BLOCK_DATA (33) declares none.
     */
    ADD_MESSAGE_TO_BLOCK (30, listOf(
        DriverParams.MESSAGE_NUMBER,
        DriverParams.STRING_NUMBER,
        DriverParams.MESSAGE_STRING
    )),

    SET_MESSAGE_DATA (31, listOf(
        DriverParams.MESSAGE_NUMBER,
        DriverParams.STRING_NUMBER,
        DriverParams.MESSAGE_STRING
    )),

    /**
     * The first two inputs of id 31 form the key, and MESSAGE_STRING comes back. A message line is
     * therefore selected by MESSAGE_NUMBER and STRING_NUMBER together.
     */
    GET_MESSAGE_DATA (32, listOf(
        DriverParams.MESSAGE_NUMBER,
        DriverParams.STRING_NUMBER
    ), listOf(DriverParams.MESSAGE_STRING)),

    SET_MESSAGE_BLOCK_DATA (33),

    /**
     * MESSAGE_COUNT is also among the QUERY_STATE_SCALES outputs, as is the
     * STRING_COUNT_IN_MESSAGE returned by id 84.
     */
    GET_MESSAGES_COUNT (34, commandOutputList = listOf(DriverParams.MESSAGE_COUNT)),

    /**
     * Ids 35/36 and 37/38 are getter/setter pairs that each move one parameter. BC_FORMAT is also
     * part of the extended product record.
     */
    GET_PREFIX_BARCODE_TYPE (35, commandOutputList = listOf(DriverParams.PREFIX_BC_TYPE)),

    SET_PREFIX_BARCODE_TYPE (36, listOf(DriverParams.PREFIX_BC_TYPE)),

    GET_BARCODE_STRUCTURE (37, commandOutputList = listOf(DriverParams.BC_FORMAT)),

    SET_BARCODE_STRUCTURE (38, listOf(DriverParams.BC_FORMAT)),

    /**
     * Returns three prefix values. Its setter, id 40, takes PREFIX_BC in front of the same three,
     * so the setter's inputs are one longer and start one position later than this output list.
     */
    GET_PARAMS_PREFIXES_BARCODE (39, commandOutputList = listOf(
        DriverParams.PREFIX_BC_WEIGHT_GOODS,
        DriverParams.PREFIX_BC_PIECE_GOODS,
        DriverParams.PREFIX_BC_TOTAL_LABEL
    )),

    SET_PARAM_PREFIX_BARCODE (40, listOf(
        DriverParams.PREFIX_BC,
        DriverParams.PREFIX_BC_WEIGHT_GOODS,
        DriverParams.PREFIX_BC_PIECE_GOODS,
        DriverParams.PREFIX_BC_TOTAL_LABEL
    )),

    /**
     * A one-parameter pair: USE_GROUP_CODE_AS_PROP is read by 41 and written by 42.
     */
    GET_USING_GROUP_CODE (41, commandOutputList = listOf(DriverParams.USE_GROUP_CODE_AS_PROP)),

    SET_USING_GROUP_CODE (42, listOf(DriverParams.USE_GROUP_CODE_AS_PROP)),

    /**
     * Takes no input and returns a wide snapshot. Several of its parameters, including DATE, TIME,
     * DATE_FORMAT, PRICE, TARE and PLU_COUNT, are inputs of other commands, so the same value can
     * be read here and written elsewhere.
     */
    QUERY_STATE_SCALES (43, commandOutputList = listOf(
        DriverParams.SERVICE_VERSION,
        DriverParams.EMBODIMENT,
        DriverParams.SERVICE_DATE,
        DriverParams.PLU_COUNT,
        DriverParams.MESSAGE_COUNT,
        DriverParams.STRING_COUNT_IN_MESSAGE,
        DriverParams.WEIGHT_LIMIT,
        DriverParams.DISCRETENESS,
        DriverParams.SCALE_NUMBER,
        DriverParams.LABEL_NUMBER,
        DriverParams.MODE,
        DriverParams.ADVANCED_MODE,
        DriverParams.KEYBOARD_MODE,
        DriverParams.DATE,
        DriverParams.TIME,
        DriverParams.DATE_FORMAT,
        DriverParams.TIME_FORMAT,
        DriverParams.POINT_POSITION,
        DriverParams.PACKING_ON,
        DriverParams.SOUND_ON,
        DriverParams.PRINT_MODE,
        DriverParams.AUTO_PRINT_WEIGHT,
        DriverParams.WEIGHT_DEVICE_MODE,
        DriverParams.WEIGHT,
        DriverParams.TARE,
        DriverParams.COST,
        DriverParams.PRICE,
        DriverParams.CURRENT_PLU,
        DriverParams.GOODS_TYPE,
        DriverParams.CURRENT_EQUIV_ON,
        DriverParams.CURRENCY_COURSE,
        DriverParams.CURRENT_EQUIV,
        DriverParams.S_SUM,
        DriverParams.ETHERNET_STATUS,
        DriverParams.DISPLAY_TYPE
    )),

    /**
     * Ids 44 to 47 each take no input and return one parameter.
     */
    GET_MERTECH_PROTOCOL_VERSION (44, commandOutputList = listOf(DriverParams.SCALE_PROTOCOL_VERSION)),

    EXT_GET_VERSION_FRONT_APPLICATION (45, commandOutputList = listOf(DriverParams.FRONT_APP_VERSION)),

    EXT_GET_MODEL_SCALES (46, commandOutputList = listOf(DriverParams.MODEL_SCALE_VERSION)),

    EXT_GET_SERIAL_NUMBER (47, commandOutputList = listOf(DriverParams.SERIAL_NUMBER)),

    /**
     * SEND_FILE takes FILE_PATH as an input. GET_FILE (49) returns that same parameter as its
     * output, and BACKUP_PARAMS is shared with id 85.
     */
    SEND_FILE (48, listOf(
        DriverParams.FILE_TYPE,
        DriverParams.FILE_PATH,
        DriverParams.FOLDER_ON_SCALE,
        DriverParams.BACKUP_PARAMS
    )),

    /**
     * The four inputs include FILE_ON_SCALE, which PRINT_FILE (108) also takes. FILE_PATH is the
     * only output.
     */
    GET_FILE (49, listOf(
        DriverParams.FILE_TYPE,
        DriverParams.FOLDER_FOR_SAVE_FILE,
        DriverParams.FILE_ON_SCALE,
        DriverParams.FILE_DATA_SEPARATOR
    ), listOf(DriverParams.FILE_PATH)),

    /**
     * Declares no parameters.
     */
    PRINT_LABEL (50),

    /**
     * After this entry the ids skip 52 to 57, so the next constant has ordinal 52 but commandId
     * 58.
     */
    GET_DRIVER_VERSION (51, commandOutputList = listOf(DriverParams.DRIVER_VERSION)),

    /**
     * From here on, ids and ordinals differ. For example, values()[58] is EXT_SET_LOGGING (id 73),
     * not this entry, so lookups by id must go through getCommand. The entry takes one folder path
     * parameter and returns FOLDER_CONTENT.
     */
    EXT_GET_CONTENTS_LIST_FROM_FOLDER (58, listOf(
        DriverParams.MERTECH_FOLDER_CONTENT_PATH), listOf(
        DriverParams.FOLDER_CONTENT)),

    /**
     * Output-only reads of TIME and DATE, the parameters that ids 2 and 3 take as input.
     */
    EXT_GET_TIME (67, commandOutputList = listOf(DriverParams.TIME)),

    EXT_GET_DATE (68, commandOutputList = listOf(DriverParams.DATE)),

    /**
     * The same SCENARIOS parameter is the output of 70 and the input of 71.
     */
    EXT_GET_SCENARIOS_LIST (70, commandOutputList = listOf(DriverParams.SCENARIOS)),

    EXT_SET_SCENARIO (71, listOf(DriverParams.SCENARIOS)),

    /**
     * A getter/setter pair sharing LOGGING_TYPE.
     */
    EXT_GET_LOGGING (72, commandOutputList = listOf(DriverParams.LOGGING_TYPE)),

    EXT_SET_LOGGING (73, listOf(DriverParams.LOGGING_TYPE)),

    /**
     * Returns one ALIGN_ parameter per label element for the given LABEL_FORMAT, in the same
     * element order as id 11's outputs. EXT_SET_ALIGN_PARAMS_LABEL takes the format followed by
     * this list.
     */
    EXT_GET_ALIGN_PARAMS_LABEL (74, listOf(
        DriverParams.LABEL_FORMAT
    ), listOf(
        DriverParams.ALIGN_GOODS_NAME,
        DriverParams.ALIGN_SHOP_NAME,
        DriverParams.ALIGN_DATE,
        DriverParams.ALIGN_TIME,
        DriverParams.ALIGN_SHELF_LIFE,
        DriverParams.ALIGN_WEIGHT,
        DriverParams.ALIGN_TARE,
        DriverParams.ALIGN_PRICE,
        DriverParams.ALIGN_LABEL_NUMBER,
        DriverParams.ALIGN_SCALES_NUMBER,
        DriverParams.ALIGN_GROUP_CODE,
        DriverParams.ALIGN_MESSAGE,
        DriverParams.ALIGN_COST,
        DriverParams.ALIGN_INSCR_PACKAGE,
        DriverParams.ALIGN_INSCR_SHELF_LIFE,
        DriverParams.ALIGN_INSCR_WEIGHT,
        DriverParams.ALIGN_INSCR_PRICE,
        DriverParams.ALIGN_INSCR_COST,
        DriverParams.ALIGN_PLU_NUMBER,
        DriverParams.ALIGN_ITEM_CODE,
        DriverParams.ALIGN_SUM_COUNT,
        DriverParams.ALIGN_EXPIRY_DATE,
        DriverParams.ALIGN_MANUFACTURED_DATE,
        DriverParams.ALIGN_BRUTTO,
        DriverParams.ALIGN_NETTO,
        DriverParams.ALIGN_CURR_EQUIV,
        DriverParams.ALIGN_INSCR_EXPIRY,
        DriverParams.ALIGN_INSCR_MANUFACTURED,
        DriverParams.ALIGN_INSCR_BRUTTO,
        DriverParams.ALIGN_STATIC_TEXT1,
        DriverParams.ALIGN_STATIC_TEXT2,
        DriverParams.ALIGN_STATIC_TEXT3,
        DriverParams.ALIGN_STATIC_TEXT4,
        DriverParams.ALIGN_STATIC_TEXT5,
        DriverParams.ALIGN_INSCR_LABEL_NUMBER,
        DriverParams.ALIGN_INSCR_SCALES_NUMBER,
        DriverParams.ALIGN_PACKER
    )),

    /**
     * The inputs mirror id 74: LABEL_FORMAT first, then the same ALIGN_ parameters in the same
     * order.
     */
    EXT_SET_ALIGN_PARAMS_LABEL (75, listOf(
        DriverParams.LABEL_FORMAT,
        DriverParams.ALIGN_GOODS_NAME,
        DriverParams.ALIGN_SHOP_NAME,
        DriverParams.ALIGN_DATE,
        DriverParams.ALIGN_TIME,
        DriverParams.ALIGN_SHELF_LIFE,
        DriverParams.ALIGN_WEIGHT,
        DriverParams.ALIGN_TARE,
        DriverParams.ALIGN_PRICE,
        DriverParams.ALIGN_LABEL_NUMBER,
        DriverParams.ALIGN_SCALES_NUMBER,
        DriverParams.ALIGN_GROUP_CODE,
        DriverParams.ALIGN_MESSAGE,
        DriverParams.ALIGN_COST,
        DriverParams.ALIGN_INSCR_PACKAGE,
        DriverParams.ALIGN_INSCR_SHELF_LIFE,
        DriverParams.ALIGN_INSCR_WEIGHT,
        DriverParams.ALIGN_INSCR_PRICE,
        DriverParams.ALIGN_INSCR_COST,
        DriverParams.ALIGN_PLU_NUMBER,
        DriverParams.ALIGN_ITEM_CODE,
        DriverParams.ALIGN_SUM_COUNT,
        DriverParams.ALIGN_EXPIRY_DATE,
        DriverParams.ALIGN_MANUFACTURED_DATE,
        DriverParams.ALIGN_BRUTTO,
        DriverParams.ALIGN_NETTO,
        DriverParams.ALIGN_CURR_EQUIV,
        DriverParams.ALIGN_INSCR_EXPIRY,
        DriverParams.ALIGN_INSCR_MANUFACTURED,
        DriverParams.ALIGN_INSCR_BRUTTO,
        DriverParams.ALIGN_STATIC_TEXT1,
        DriverParams.ALIGN_STATIC_TEXT2,
        DriverParams.ALIGN_STATIC_TEXT3,
        DriverParams.ALIGN_STATIC_TEXT4,
        DriverParams.ALIGN_STATIC_TEXT5,
        DriverParams.ALIGN_INSCR_LABEL_NUMBER,
        DriverParams.ALIGN_INSCR_SCALES_NUMBER,
        DriverParams.ALIGN_PACKER)),

    /**
     * Keyed by PICTURE_NUMBER, this entry returns the width and height that LOAD_IMAGE sends.
     */
    GET_PICTURE_SIZE (76, listOf(
        DriverParams.PICTURE_NUMBER
    ), listOf(
        DriverParams.PICTURE_WIDTH,
        DriverParams.PICTURE_HEIGHT)),

    /**
     * Declares no parameters.
     */
    EXT_RELOAD_FRONT_APPLICATION (78),

    /**
     * Takes CONNECT's inputs without CONNECT_TIMEOUT. CLEAR_IP_LIST (80) takes nothing.
     */
    ADD_IP_TO_LIST (79, listOf(
        DriverParams.IP,
        DriverParams.PORT,
        DriverParams.PASSWORD
    )),

    CLEAR_IP_LIST (80),

    /**
     * ERROR_CODE goes in and ERROR_DESCRIPTION comes out. No other entry uses either parameter.
     */
    GET_ERROR_DESCRIPTION (81, listOf(
        DriverParams.ERROR_CODE
    ), listOf(
        DriverParams.ERROR_DESCRIPTION
    )),

    /**
     * Output-only. Ids 83, 87 and 88 are unassigned, so getCommand returns null for them.
     */
    GET_RESULT_LIST (82, commandOutputList = listOf(DriverParams.COMMAND_RESULTS)
    ),

    /**
     * Keyed by MESSAGE_NUMBER, unlike QUERY_STATE_SCALES, which reports STRING_COUNT_IN_MESSAGE
     * with no input.
     */
    GET_STRINGS_COUNT_IN_MESSAGE (84, listOf(
        DriverParams.MESSAGE_NUMBER
    ), listOf(
        DriverParams.STRING_COUNT_IN_MESSAGE
    )),

    /**
     * Shares BACKUP_PARAMS with SEND_FILE. Id 86, which follows, declares no parameters in either
     * list.
     */
    EXT_CREATE_SCALE_BACKUP (85, listOf(
        DriverParams.BACKUP_PARAMS
    )),

    EXT_GET_SCALE_BACKUP_STATUS (86),

    /**
     * Output-only, returning SCALE_DB_SCHEMA_VERSION.
     */
    GET_DB_SCHEMA_VERSION (89, commandOutputList = listOf(DriverParams.SCALE_DB_SCHEMA_VERSION)),

    /**
     * LOCALIZATION is a different parameter from the LANGUAGE_CODE used by ids 105 and 106. Id 91
     * after this entry is unassigned.
     */
    CHANGE_DRIVER_LANG (90, listOf(
        DriverParams.LOCALIZATION
    )),

    /**
     * Ids 92 to 102 repeat ids 16 to 19, 22, 23, 27, 28 and 30 to 32. Each text parameter is
     * swapped for its _UTF8 counterpart and every other parameter stays in place, so switching
     * encoding does not reorder values.
     */
    GET_USER_TEXT_UTF8 (92, listOf(
        DriverParams.STRING_NUMBER
    ), listOf(
        DriverParams.STATIC_TEXT_PROP_UTF8
    )),

    /**
     * Same as id 17, with STATIC_TEXT_PROP_UTF8 as the value.
     */
    SET_USER_TEXT_UTF8 (93, listOf(
        DriverParams.STRING_NUMBER,
        DriverParams.STATIC_TEXT_PROP_UTF8
    )),

    /**
     * Same as id 18, with SHOP_NAME_UTF8 as the output.
     */
    GET_NAME_SHOP_UTF8 (94, listOf(
        DriverParams.STRING_NUMBER
    ), listOf(
        DriverParams.SHOP_NAME_UTF8
    )),

    /**
     * Same as id 19, with SHOP_NAME_UTF8 as the value.
     */
    SET_NAME_SHOP_UTF8 (95, listOf(
        DriverParams.STRING_NUMBER,
        DriverParams.SHOP_NAME_UTF8
    )),

    /**
     * The id 22 record, with NAME_FIRST, NAME_SECOND and ROSTEST in UTF8 form.
     */
    SET_DATA_ABOUT_PRODUCT_UTF8 (96, listOf(
        DriverParams.PLU_NUMBER,
        DriverParams.ITEM_CODE,
        DriverParams.NAME_FIRST_UTF8,
        DriverParams.NAME_SECOND_UTF8,
        DriverParams.PRICE,
        DriverParams.SHELF_LIFE,
        DriverParams.TARE,
        DriverParams.GROUP_CODE,
        DriverParams.MESSAGE_NUMBER,
        DriverParams.ROSTEST_UTF8
    )),

    /**
     * The id 23 read: PLU_NUMBER key in, the UTF8 record without the key out.
     */
    GET_DATA_ABOUT_PRODUCT_UTF8 (97, listOf(
        DriverParams.PLU_NUMBER
    ), listOf(
        DriverParams.ITEM_CODE,
        DriverParams.NAME_FIRST_UTF8,
        DriverParams.NAME_SECOND_UTF8,
        DriverParams.PRICE,
        DriverParams.SHELF_LIFE,
        DriverParams.TARE,
        DriverParams.GROUP_CODE,
        DriverParams.MESSAGE_NUMBER,
        DriverParams.ROSTEST_UTF8
    )),

    /**
     * The id 27 extended record, with UTF8 names and ROSTEST.
     */
    SET_DATA_EXTENDED_ABOUT_PRODUCT_UTF8 (98, listOf(
        DriverParams.PLU_NUMBER,
        DriverParams.ITEM_CODE,
        DriverParams.NAME_FIRST_UTF8,
        DriverParams.NAME_SECOND_UTF8,
        DriverParams.PRICE,
        DriverParams.LABEL_FORMAT,
        DriverParams.BC_FORMAT,
        DriverParams.SHELF_LIFE,
        DriverParams.TARE,
        DriverParams.GROUP_CODE,
        DriverParams.MANUFACTURED_DATE,
        DriverParams.MESSAGE_NUMBER,
        DriverParams.ROSTEST_UTF8,
        DriverParams.EXPIRY_DATE
    )),

    /**
     * The id 28 read, with UTF8 names and ROSTEST.
     */
    GET_DATA_EXTENDED_ABOUT_PRODUCT_UTF8 (99, listOf(
        DriverParams.PLU_NUMBER
    ), listOf(
        DriverParams.ITEM_CODE,
        DriverParams.NAME_FIRST_UTF8,
        DriverParams.NAME_SECOND_UTF8,
        DriverParams.PRICE,
        DriverParams.LABEL_FORMAT,
        DriverParams.BC_FORMAT,
        DriverParams.SHELF_LIFE,
        DriverParams.TARE,
        DriverParams.GROUP_CODE,
        DriverParams.MANUFACTURED_DATE,
        DriverParams.MESSAGE_NUMBER,
        DriverParams.ROSTEST_UTF8,
        DriverParams.EXPIRY_DATE
    )),

    /**
     * Same as id 30 apart from MESSAGE_STRING_UTF8. There is no UTF8 form of ADD_PLU_TO_BLOCK in
     * this table.
     */
    ADD_MESSAGE_TO_BLOCK_UTF8 (100, listOf(
        DriverParams.MESSAGE_NUMBER,
        DriverParams.STRING_NUMBER,
        DriverParams.MESSAGE_STRING_UTF8
    )),

    /**
     * Same as id 31 apart from MESSAGE_STRING_UTF8.
     */
    SET_MESSAGE_DATA_UTF8 (101, listOf(
        DriverParams.MESSAGE_NUMBER,
        DriverParams.STRING_NUMBER,
        DriverParams.MESSAGE_STRING_UTF8
    )),

    /**
     * Same key pair as id 32, returning MESSAGE_STRING_UTF8.
     */
    GET_MESSAGE_DATA_UTF8 (102, listOf(
        DriverParams.MESSAGE_NUMBER,
        DriverParams.STRING_NUMBER
    ), listOf(
        DriverParams.MESSAGE_STRING_UTF8
    )),

    /**
     * A getter/setter pair sharing CURRENCY_CODE.
     */
    GET_CURRENCY (103, commandOutputList = listOf(DriverParams.CURRENCY_CODE)),

    SET_CURRENCY (104, listOf(DriverParams.CURRENCY_CODE)),

    /**
     * A getter/setter pair sharing LANGUAGE_CODE.
     */
    GET_SCALE_LANGUAGE (105, commandOutputList = listOf(DriverParams.LANGUAGE_CODE)),

    SET_SCALE_LANGUAGE (106, listOf(DriverParams.LANGUAGE_CODE)),

    /**
     * Takes duration, title and text, none of which any other entry uses, and returns nothing.
     */
    SHOW_MESSAGE_ON_SCREEN (107, listOf(
        DriverParams.SCREEN_MESSAGE_DURATION,
        DriverParams.SCREEN_MESSAGE_TITLE,
        DriverParams.SCREEN_MESSAGE_TEXT
    )),

    /**
     * Takes FILE_ON_SCALE, the same parameter GET_FILE sends, plus DELETE_FILE_AFTER_PRINT.
     */
    PRINT_FILE (108, listOf(
        DriverParams.FILE_ON_SCALE,
        DriverParams.DELETE_FILE_AFTER_PRINT
    )),

    /**
     * Returns FOLDER_ON_SCALE, the same parameter that ids 48 and 113 take as input.
     */
    GET_MERTECH_FOLDER_PATH (109, commandOutputList = listOf(DriverParams.FOLDER_ON_SCALE)),

    /**
     * PACKER_ID keys all three packer entries: 110 returns PACKER_NAME for it, 111 sets the name,
     * and 112 takes only the id.
     */
    GET_PACKER (110, listOf(
        DriverParams.PACKER_ID
    ), listOf( DriverParams.PACKER_NAME
    )),

    SET_PACKER (111, listOf(
        DriverParams.PACKER_ID,
        DriverParams.PACKER_NAME
    )),

    DELETE_PACKER (112, listOf(DriverParams.PACKER_ID)),

    /**
     * The semicolon ending this last constant is required by Kotlin before the companion object
     * can follow.
     */
    SEND_ALL_FILES_FROM_FOLDER (113, listOf(
        DriverParams.FOLDER_PATH,
        DriverParams.FOLDER_ON_SCALE));

    /**
     * Lets callers write DriverCommands.getCommand(code) without an instance.
     */
    companion object {
        /**
         * Returns the constant whose commandId equals code, or null when none does. That includes
         * gaps such as 52 and any id below 0 or above 113. For example, getCommand(58) passes the
         * 52 constants with ids 0 to 51 and returns EXT_GET_CONTENTS_LIST_FROM_FOLDER, while
         * getCommand(57) checks every constant and returns null, which callers must handle.
         */
        fun getCommand(code: Int): DriverCommands ? {
            // values() returns a fresh array on each call, and the scan is linear, so each lookup
            // is one full pass in the worst case.
            for (command in values()){
                // The ids in this table are unique, so the first match is the only one. If a
                // duplicate id were added, the earlier constant would be returned and the later
                // one could never be found by id.
                if (command.commandId == code)
                    return command
            }
            // Reached only after every constant has been checked without a match.
            return null
        }
    }
}
