/*
 * Holds one record of any of many kinds in a single flat, Serializable object: each attribute is a
 * public field, most of them Strings, and a given record fills only the ones that apply to it.
 * Nested records are held as ListBean fields or lists of them, so one bean can carry a tree
 * through subs, member, weixiuMember or zbInfo. Identity rests on id alone, since equals, hashCode
 * and toString read only that field. Fields given an initial value here are non-null on a freshly
 * built bean, while the rest start as null, false or 0.
 */
package com.dorrivik.mylibrary.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ListBean implements Serializable {


    /**
     * id is the sole key for equals and hashCode, so changing it while the bean sits in a HashSet
     * or serves as a HashMap key makes it unreachable there.
     */
    public String id;
    public String name;
    public String type;

    public String value;
    public String sdate;
    public int xianl;
    public String shouName;
    public String regPhone;
    public String sid;
    public String payStatus;
    public String sz;
    /**
     * Starts as the empty string rather than null, so string calls on it need no null check on a
     * fresh bean.
     */
    public String status = "";
    public String tiji;
    public String fwTitle;

    public String cate;
    public String cateName;
    public String img;
    public String isFan;
    public String mobile;
    /**
     * Amounts are kept as text, and the "0" default lets numeric parsing succeed on a bean that
     * never had a price set; money, price1 and similar fields without a default start as null.
     */
    public String price = "0";

    public String isDao;
    public String isChun;
    public String isMeiyan;

    /**
     * Like most list fields here, this starts as null.
     */
    public ArrayList<String> gaosImgs;
    public String prefectureName;
    public String cateId1;
    public String cateId2;

    public String dactMoney;
    public String price1;
    public String price2;
    public String dajianMoney;
    public String msg;
    public String address;
    public String remark;

    public String zuanNum;
    public String shareNum;
    public String voice;
    public String video;
    public String pingNum;
    public String orderNo;
    public String applyStatus;
    public String realName;
    public String regBank;
    public String uid;
    public String userSign;

    public String url;

    public String conUrl;
    public String createDate;
    public String levelName;
    public String num = "0";

    /**
     * Child beans of the same type, so a bean can hold a tree of any depth, and serializing the
     * parent serializes every child with it.
     */
    public ArrayList<ListBean> subs;

    public String content;
    public String fensNum;
    public String guanzNum;
    public String isFollow;
    public String isZan;
    public String lat;
    public String lng;
    public String realVideo;
    public String voiceImg;
    public String likeNum;
    public String zhuanNum;
    public ArrayList<String> zhiyLabel;
    public String tid;
    public String payType;

    public String payCate;

    public List<String> liwus;


    public String moneyCate;
    public String money;
    public String otherMoney;


    /**
     * A PayMap can only be created through an existing ListBean instance, for example bean.new
     * PayMap(), because the inner class is not static.
     */
    public PayMap payMap;

    public String timuId;
    public String isBond;


    public String info = "";
    public String date;

    public String isfz;

    public String huiImg;
    public String pareId;

    /**
     * Non-static inner class, so each PayMap keeps a reference to its enclosing ListBean; both are
     * Serializable, so a bean whose payMap is set serializes with it.
     */
    public class PayMap implements Serializable {
        public String zfbPay;
        /**
         * Shares its name with the outer field, so the path from a bean reads bean.payMap.payMap.
         */
        public WxPaybean payMap;
    }


    public String isPhoneReal;
    public String liuZan = "0";
    public String shouyi = "0";
    public String jinbi = "0";
    public String zaixStatus = "";
    /**
     * Reads 等级0 until a value is set.
     */
    public String uleve = "等级0";

    public String zanNum;
    public String isZhen;

    public String sweight = "";
    public String iage = "";
    public String scity = "";
    public String sprovince = "";
    public String sanwei = "";
    public String xingzuo = "";
    public String balance = "0";
    public String yuePrice = "0";

    public String orderId;

    public String zuan;

    public String money1;

    public String cateName1 = "";

    /**
     * Together with maxmoney this gives the text range "0" to "20" by default.
     */
    public String minmoney = "0";
    public String maxmoney = "20";

    public String nowQinmi;
    public String myQinmiNum = "0";
    public String vipQinNum = "0";
    public String qinmiNum = "0";
    public String svipQinNum = "0";
    public String liaoPrice = "0";
    public String shipPrice = "0";
    public String onlineStatus = "";

    public String sijiNum;
    public String tingMoney;
    public String xiangkuan;
    public String diantMoney;
    public String fwMsgTx;
    public String fwDate;
    public String fwNum;

    public String ghType;
    public String ghImg;
    public String ghName;
    public String zuans = "0";
    public String sheight = "";
    public String hezai;
    public String plateNo;
    public String dutyNo;
    /**
     * Nested bean of the same class; the outer bean's equality ignores it entirely.
     */
    public ListBean weixiuMember;
    /**
     * Plain boolean, false unless set, unlike the String-typed flags such as isFan.
     */
    public boolean isSelect;
    /**
     * Serializing this bean succeeds only if the object stored here is itself serializable, and
     * the same holds for the contents of payMap.
     */
    public DiaoyBean sijiInfo;

    public ArrayList<String> sijiId;
    public String endDate;
    public String startDate;
    public String email;
    public String isReal;
    public String saddress;
    public String startGongl;
    public String endGongl;
    public String color;
    public String wxNo;
    public String sjMsgTx;

    public String bgImg;
    public String headImg;

    public String gaosMoney;
    public String text;
    /**
     * Created empty, unlike the other lists, so callers can add to it directly on a fresh bean.
     */
    public ArrayList<String> imgs = new ArrayList<>();

    public String daNum;
    public String allDistance;

    public String regAddress;
    public String bankNo;
    public String fangkNum;

    public String shenMoney;
    public String manMoney;
    public String jiaMoney;
    public String jibenMoney;
    public String dajianDiantMoney;
    public String dajianLoutMoney;
    public String loutJiaMoney;
    public String eaddnum;

    public String title;

    public String isNew;
    public int caifuNum;
    public String chouNum;
    public String isPasswd;
    public String zuanNum1;

    public String isOpenDeng;

    public ArrayList<String> idcardImgs;
    public String isShanglou;
    public String isPingSiji;

    public String jiaNum;
    public String yhNum;
    public String fuName;
    public String itype;
    public String isQian;

    public String yaoNum;
    public String isShen;
    public String irole;
    public String idcard;

    public String allmoney;
    public String banMoney;
    public String jicMoney;
    public String chaQinmi;
    public String issc;
    public String isex;
    public String addId;

    public String piaoType;
    public String liaoknum;
    public String jinbknum;
    public String nickname;
    public String xieyi;
    public String notice;


    public String wugNum;
    public String version;
    public String isPiaop;

    public String banyunType;
    public String carImg;
    public String couponNum;
    public int endCaifuNum;

    public String huiPhone;
    public int xiangnum;
    public String xianggao;
    public String xiangchang;

    public String fanMoney;
    public String isWurao;
    public String isYinshen;
    public String openDengDate;

    public String isds;
    public String chongendDate;
    public String idcardNameImg;


    public String carCateName1;
    public String ghNo;
    public String dengMinute;
    /**
     * The explicit 0 matches the int default, while dengMinute beside it is a String.
     */
    public int dengSecond = 0;


    public String isJies;

    public String texiao;

    public String piaoImg;
    public String piaoStatus;

    public String uno;

    public String zhe;

    public String sprovinces;
    public String vipName;

    public String vipId;

    public String vipEndDate;

    public String shareBgImg;
    public String ttName;

    public String isBanyun;
    public String uphone;

    public String shareUrl;
    public String cateName2;

    public String ttType;

    public String banType;
    public String birthDay;
    public String carCateName2;
    public List<String> chexing;
    public String cityName;
    public String content2;
    public String count;
    public String couponImg;
    public String couponMoney;
    public String custMoney;
    public String custSign;
    public String dengPrice;
    public List<String> dongts;
    public String faType;
    public String fanScore;
    public String fangNum;
    public String fengImg;
    public String guanNum;
    public ArrayList<String> huiImgs;
    public String huiName;
    public String huiType;
    public String huoImg;
    public String hzImg;
    public String hzName;
    public String icon;
    /**
     * A separate field from idcardImgs above, and this class does not keep the two in sync.
     */
    public ArrayList<String> idcardImg;
    public String isAddLuxian;
    public String isFeiInfo;
    public String isGaosu;
    public String isnew;
    public String juInfo;
    public String linkId;
    public String linkUrl;
    public String liwuId;
    public String louNum;
    public String luMoney;
    /**
     * Distinct from luMoney because Java names are case sensitive, so each holds its own value, as
     * do isNew and isnew, and yhIsHUid and yhIsHuid.
     */
    public String lumoney;
    public ListBean member;
    public String msgNum;
    public String phone;
    public String pingScore;
    public int pingxing;
    public String provinceName;
    public String qiDistance;
    public String qiNum;
    public String qunNo;
    public String shareHzImg1;
    public String shareHzImg2;
    public String shareNo;
    public String shareSjImg;
    public String shipknum;
    public String sijiMoney;
    public String sjIsh;
    public String skuId;
    public ArrayList<String> tingImgs;
    public String uimg;
    public String uname;
    public String yhDate;
    public String yhIsHUid;
    public String yhIsHuid;
    public String yhMsgTx;
    public String yhTitle;
    public ListBean zbInfo;
    public String zbNum;
    public String zhuanScore;


    // Two beans are equal when their ids match
    @Override
    public boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }
        if (null == obj) {
            return false;
        }
        // Any non-null argument is treated as a ListBean, and two beans whose ids are both null
        // count as equal, since Objects.equals treats two nulls as equal.
        ListBean listBean = (ListBean) obj;
        return Objects.equals(id, listBean.id);
    }

    @Override
    public int hashCode() {
        // Hashes only id to stay consistent with equals, and a null id hashes to 0.
        return Objects.hashCode(id);
    }

    @Override
    public String toString() {
        // Prints only id, so two beans with equal ids print the same even when every other field
        // differs.
        return "ListBean{" +
                "id='" + id + '\'' +
                '}';
    }

    /**
     * Sets only id and name, and every other field keeps the default given at its declaration.
     */
    public ListBean(String id, String name) {
        this.id = id;
        this.name = name;
    }
    /**
     * Leaves every field at its declared default.
     */
    public ListBean() {
    }
}
