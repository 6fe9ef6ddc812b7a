/*
 * Bridges a Unity game to a third-party ad, payment and redeem-code SDK through static methods,
 * and reports each outcome back to Unity with UnitySendMessage. Purchases rely on two parallel
 * arrays (Good_Item and Good_Prices) whose positions act as product IDs. GetSkuDetail turns those
 * arrays into the msSkuDetail list, BeforePAY looks a product up by name and calls PAY, and
 * orderQueryAward turns an ID back into its product name when a payment succeeds. GetSkuDetail
 * must run before BeforePAY, or the list is empty and nothing is bought. Ad and code results go to
 * the Managers object, and payment rewards go to GameController.
 */
package com.telrorix.gamesdk;

import android.os.Handler;
import android.widget.EditText;
import android.widget.Toast;

import com.unity3d.player.UnityPlayer;
import com.wpp.yjtool.util.ad.interfac.AdAllCallBackListener;
import com.wpp.yjtool.util.dhm.AdcCallBack;
import com.wpp.yjtool.util.dhm.AdcsdkManager;
import com.wpp.yjtool.util.tool.YJSDKManager;
import com.wpp.yjtool.util.tool.interfac.ExitGameInterface;
import com.wpp.yjtool.util.tool.interfac.PaySuccessInterface;

import java.util.ArrayList;

public class PPBpaySDK {
    /**
     * Index i here prices Good_Item[i], so both arrays must keep the same length and order; for
     * example index 3 pairs Pack1 with 6.0.
     */
    public static float[] Good_Prices = {3.0f, 3.0f, 5.0f, 6.0f, 3.0f, 3.0f, 3.0f, 10.0f, 5.0f, 5.0f, 5.0f, 12.0f, 0.1f, 0.1f, 0.1f, 10.0f, 30.0f, 68.0f, 128.0f};
    public static String[] Good_Item = {"Apples", "Coconut1", "Coconut2", "Pack1", "Woods", "Stones", "Fibers", "Pack2", "Metals", "CookedMeats", "RawHides", "Pack3", "com.sora.metal.squad.dailysale.pack3", "com.sora.metal.squad.dailysale.pack4", "com.sora.metal.squad.dailysale.pack5", "X500", "X2400", "X5800", "X12000"};
    /**
     * Filled only by GetSkuDetail; each element's ID is its array index, which the SDK receives as
     * the payment ID and which orderQueryAward maps back to a name.
     */
    public static ArrayList<SkuDetail> msSkuDetail = new ArrayList<>();
    public static ArrayList<SkuDetail> msSkuDetail_1 = new ArrayList<>();
    /**
     * Starts at -1, which matches no array index, so BeforePAY's repeat-purchase check never
     * blocks a purchase until something stores a real ID here.
     */
    public static int orderID = -1;
    public static String dhm = "rd8qh9bemjea";
    EditText et;

    /**
     * Interstitial ad with no result reporting: Unity only hears GGClose1 when the ad is closed,
     * and show, fail and click are only printed.
     */
    public static void ChaPingGG() {
        YJSDKManager.getInstance().showInertAd(new AdAllCallBackListener() {
            @Override // com.wpp.yjtool.util.ad.interfac.AdAllCallBackListener
            public void onVideoPlayComplete() {
            }

            @Override // com.wpp.yjtool.util.ad.interfac.AdAllCallBackListener
            public void onAdShow() {
                System.out.println("这里是展示广告成功的方法");
            }

            @Override // com.wpp.yjtool.util.ad.interfac.AdAllCallBackListener
            public void onAdFailed(String msg) {
                System.out.println("这里是加载失败的方法");
            }

            @Override // com.wpp.yjtool.util.ad.interfac.AdAllCallBackListener
            public void onAdClose() {
                System.out.println("这里是关闭广告的方法");
                UnityPlayer.UnitySendMessage("Managers", "GGClose1", "yes");
            }

            @Override // com.wpp.yjtool.util.ad.interfac.AdAllCallBackListener
            public void onAdClick() {
                System.out.println("点击广告的方法，一般在这里点击广告的时候发放道具");
            }

            @Override // com.wpp.yjtool.util.ad.interfac.AdAllCallBackListener
            public void onAdReady() {
            }
        });
    }

    /**
     * The key is only printed. Unlike the no-argument overload, this reports GGFail on failure,
     * GGClose on close and GGSuccess on click, so here the reward signal depends on the user
     * clicking the ad, not on watching it.
     */
    public static void ChaPingGG(String key) {
        System.out.println("UNITY插屏激励ID" + key);
        YJSDKManager.getInstance().showInertAd(new AdAllCallBackListener() {
            @Override // com.wpp.yjtool.util.ad.interfac.AdAllCallBackListener
            public void onVideoPlayComplete() {
            }

            @Override // com.wpp.yjtool.util.ad.interfac.AdAllCallBackListener
            public void onAdShow() {
                System.out.println("这里是展示广告成功的方法");
            }

            @Override // com.wpp.yjtool.util.ad.interfac.AdAllCallBackListener
            public void onAdFailed(String msg) {
                System.out.println("这里是加载失败的方法");
                UnityPlayer.UnitySendMessage("Managers", "GGFail", "yes");
            }

            @Override // com.wpp.yjtool.util.ad.interfac.AdAllCallBackListener
            public void onAdClose() {
                System.out.println("这里是关闭广告的方法");
                UnityPlayer.UnitySendMessage("Managers", "GGClose", "yes");
            }

            @Override // com.wpp.yjtool.util.ad.interfac.AdAllCallBackListener
            public void onAdClick() {
                System.out.println("点击广告的方法，一般在这里点击广告的时候发放道具");
                UnityPlayer.UnitySendMessage("Managers", "GGSuccess", "yes");
            }

            @Override // com.wpp.yjtool.util.ad.interfac.AdAllCallBackListener
            public void onAdReady() {
            }
        });
    }

    /**
     * Banner ad; none of its callbacks reach Unity, so the game cannot tell whether the banner
     * showed or failed.
     */
    public static void HengFuGG() {
        YJSDKManager.getInstance().showBannerAd(new AdAllCallBackListener() {
            @Override // com.wpp.yjtool.util.ad.interfac.AdAllCallBackListener
            public void onVideoPlayComplete() {
            }

            @Override // com.wpp.yjtool.util.ad.interfac.AdAllCallBackListener
            public void onAdShow() {
                System.out.println("这里是展示横屏广告成功的方法");
            }

            @Override // com.wpp.yjtool.util.ad.interfac.AdAllCallBackListener
            public void onAdFailed(String msg) {
            }

            @Override // com.wpp.yjtool.util.ad.interfac.AdAllCallBackListener
            public void onAdClose() {
                System.out.println("这里是关闭横屏广告的方法");
            }

            @Override // com.wpp.yjtool.util.ad.interfac.AdAllCallBackListener
            public void onAdClick() {
                System.out.println("点击广告的方法，横屏点击");
            }

            @Override // com.wpp.yjtool.util.ad.interfac.AdAllCallBackListener
            public void onAdReady() {
            }
        });
    }

    /**
     * Video ad that only reports GGClose1 on close; finishing the video sends nothing, so Unity
     * gets no reward signal from this overload.
     */
    public static void ShiPinGG() {
        YJSDKManager.getInstance().showVideoAd(new AdAllCallBackListener() {
            @Override // com.wpp.yjtool.util.ad.interfac.AdAllCallBackListener
            public void onVideoPlayComplete() {
                System.out.println("一般在这里播放完毕发放道具");
            }

            @Override // com.wpp.yjtool.util.ad.interfac.AdAllCallBackListener
            public void onAdShow() {
            }

            @Override // com.wpp.yjtool.util.ad.interfac.AdAllCallBackListener
            public void onAdFailed(String msg) {
                System.out.println("视频失败");
            }

            @Override // com.wpp.yjtool.util.ad.interfac.AdAllCallBackListener
            public void onAdClose() {
                System.out.println("视频关闭");
                UnityPlayer.UnitySendMessage("Managers", "GGClose1", "yes");
            }

            @Override // com.wpp.yjtool.util.ad.interfac.AdAllCallBackListener
            public void onAdClick() {
                System.out.println("点击视频");
            }

            @Override // com.wpp.yjtool.util.ad.interfac.AdAllCallBackListener
            public void onAdReady() {
            }
        });
    }

    /**
     * The key is only printed. GGSuccess is sent when playback completes, and GGClose follows when
     * the ad is closed, so a finished video normally produces both messages in that order.
     */
    public static void ShiPinGG(String key) {
        System.out.println("UNITY视频激励ID" + key);
        YJSDKManager.getInstance().showVideoAd(new AdAllCallBackListener() {
            @Override // com.wpp.yjtool.util.ad.interfac.AdAllCallBackListener
            public void onVideoPlayComplete() {
                System.out.println("一般在这里播放完毕发放道具");
                UnityPlayer.UnitySendMessage("Managers", "GGSuccess", "yes");
            }

            @Override // com.wpp.yjtool.util.ad.interfac.AdAllCallBackListener
            public void onAdShow() {
            }

            @Override // com.wpp.yjtool.util.ad.interfac.AdAllCallBackListener
            public void onAdFailed(String msg) {
                System.out.println("视频失败");
                UnityPlayer.UnitySendMessage("Managers", "GGFail", "yes");
            }

            @Override // com.wpp.yjtool.util.ad.interfac.AdAllCallBackListener
            public void onAdClose() {
                System.out.println("视频关闭");
                UnityPlayer.UnitySendMessage("Managers", "GGClose", "yes");
            }

            @Override // com.wpp.yjtool.util.ad.interfac.AdAllCallBackListener
            public void onAdClick() {
                System.out.println("点击视频");
            }

            @Override // com.wpp.yjtool.util.ad.interfac.AdAllCallBackListener
            public void onAdReady() {
            }
        });
    }

    /**
     * Reads the code from the et field, which must be set before this runs. The result is shown as
     * a long Toast on MainActivity.mcActivity, where 0 means the code was accepted and any other
     * value is shown together with the SDK's message.
     */
    public void CDKEY() {
        String code = this.et.getText().toString();
        AdcsdkManager.getInstane().awardByADC(code, new AdcCallBack() {
            @Override // com.wpp.yjtool.util.dhm.AdcCallBack
            public void onResult(int resultCode, String data) {
                if (resultCode == 0) {
                    Toast.makeText(MainActivity.mcActivity, "兑换成功发放道具", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(MainActivity.mcActivity, "兑换失败code:" + resultCode + ",msg:" + data, Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Redeems a code passed in from Unity. Result code 0 shows the fixed reward text through
     * KeyActivity.checkResult and sends debug1 to the Map Manager object. Any other code passes
     * the SDK's data string to checkResult and sends nothing to Unity.
     */
    public static void DuiHuanMa(String code) {
        AdcsdkManager.getInstane().awardByADC(code, new AdcCallBack() {
            @Override // com.wpp.yjtool.util.dhm.AdcCallBack
            public void onResult(int resultCode, String data) {
                if (resultCode == 0) {
                    KeyActivity.checkResult("获得100钻石+1000金币，请刷新界面！");
                    UnityPlayer.UnitySendMessage("Map Manager", "debug1", "Map YES");
                    return;
                }
                KeyActivity.checkResult(data);
                System.out.println("失败");
            }
        });
    }

    /**
     * Each call appends another full set of 19 entries and never clears the list, so calling it
     * twice leaves each product in the list twice. The loop is bounded by Good_Item but indexes
     * Good_Prices, so a name without a matching price throws ArrayIndexOutOfBoundsException.
     */
    public static void GetSkuDetail() {
        System.out.println("添加商品");
        for (int i = 0; i < Good_Item.length; i++) {
            msSkuDetail.add(new SkuDetail(i, Good_Prices[i], Good_Item[i]));
        }
    }

    /**
     * Scans every entry instead of stopping at the first match, so each duplicate entry for the
     * same name starts its own PAY. For example, "Pack1" finds ID 3 at 6.0 and calls PAY(3, 6.0f,
     * "20苹果30椰子4熟肉"). A name that is not in the list does nothing.
     */
    public static void BeforePAY(String goodItem) {
        for (SkuDetail skuDetail : msSkuDetail) {
            if (skuDetail.GoodItem.equals(goodItem)) {
                System.out.println(orderID);
                if (orderID == skuDetail.ID) {
                    System.out.println("请不要重复购买！！！");
                } else {
                    PAY(skuDetail.ID, skuDetail.Price, Item_Name(skuDetail.GoodItem));
                }
            }
        }
    }

    /**
     * Returns the display text passed to the SDK as the item name. Any name with no matching
     * branch, including X500 through X12000, returns null.
     */
    public static String Item_Name(String item) {
        if (item.equals("Apples")) {
            return "20苹果";
        }
        if (item.equals("Coconut1")) {
            return "20椰子";
        }
        if (item.equals("Coconut2")) {
            return "50椰子";
        }
        if (item.equals("Pack1")) {
            return "20苹果30椰子4熟肉";
        }
        if (item.equals("Woods")) {
            return "20木头";
        }
        if (item.equals("Stones")) {
            return "20石头";
        }
        if (item.equals("Fibers")) {
            return "30纤维";
        }
        if (item.equals("Pack2")) {
            return "20木头20石头20纤维20金属";
        }
        if (item.equals("Metals")) {
            return "10金属";
        }
        if (item.equals("CookedMeats")) {
            return "5熟肉";
        }
        if (item.equals("RawHides")) {
            return "10兽皮";
        }
        if (item.equals("Pack3")) {
            return "10金属10熟肉10兽皮5皮革";
        }
        if (item.equals("com.sora.metal.squad.dailysale.pack3")) {
            return "金币加成包";
        }
        if (item.equals("com.sora.metal.squad.dailysale.pack4")) {
            return "医疗补给包";
        }
        if (item.equals("com.sora.metal.squad.dailysale.pack5")) {
            return "时间效率包";
        }
        if (item.equals("com.sora.metal.squad.dailysale.pack6")) {
            return "强力近战包";
        }
        if (item.equals("com.sora.metal.squad.dailysale.pack7")) {
            return "神兵利器包";
        }
        if (item.equals("com.sora.metal.squad.dailysale.pack8")) {
            return "死亡组合包";
        }
        if (item.equals("com.sora.metal.squad.dailysale.pack9")) {
            return "全能力量包";
        }
        return null;
    }

    /**
     * The reward sent on success comes from the id captured by PAY, not from the itemID the SDK
     * passes back. Failure and cancel are only printed, so Unity hears nothing in those cases.
     */
    public static void PAY(final int id, final float price, String itemName) {
        YJSDKManager.getInstance().pay(id, price, itemName, new PaySuccessInterface() {
            @Override // com.wpp.yjtool.util.tool.interfac.PaySuccessInterface
            public void doPaySuccess(int itemID) {
                System.out.println("支付成功发放道具");
                // For example PAY(15, 10.0f, …) sends ZhiFuPay with "X500" to GameController.
                UnityPlayer.UnitySendMessage("GameController", "ZhiFuPay", PPBpaySDK.orderQueryAward(id));
            }

            @Override // com.wpp.yjtool.util.tool.interfac.PaySuccessInterface
            public void doPayFalse(int itemID) {
                System.out.println("支付失败");
            }

            @Override // com.wpp.yjtool.util.tool.interfac.PaySuccessInterface
            public void doPayCancel(int itemID) {
                System.out.println("支付取消");
            }
        });
    }

    /**
     * Waits one second and then asks the SDK for payments that succeeded but were never delivered.
     * Each one is reported to GameController as LouDanPay together with its product name. new
     * Handler() binds to the calling thread's Looper, so this must be called on a thread that has
     * one, such as the main thread.
     */
    public static void orderQuery() {
        System.out.println("进入漏单检查");
        new Handler().postDelayed(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                YJSDKManager.getInstance().orderQuery(new PaySuccessInterface() {
                    @Override // com.wpp.yjtool.util.tool.interfac.PaySuccessInterface
                    public void doPaySuccess(int itemID) {
                        // Here the ID comes from the SDK callback, so it must be an index into
                        // Good_Item for orderQueryAward to return a name; any other value sends
                        // null.
                        UnityPlayer.UnitySendMessage("GameController", "LouDanPay", PPBpaySDK.orderQueryAward(itemID));
                    }

                    @Override // com.wpp.yjtool.util.tool.interfac.PaySuccessInterface
                    public void doPayFalse(int itemID) {
                    }

                    @Override // com.wpp.yjtool.util.tool.interfac.PaySuccessInterface
                    public void doPayCancel(int itemID) {
                    }
                });
            }
        }, 1000L);
    }

    /**
     * Hands exit confirmation to the SDK; both outcomes are only printed, and neither one closes
     * anything here nor tells Unity.
     */
    public static void Exit() {
        YJSDKManager.getInstance().exitGame(new ExitGameInterface() {
            @Override // com.wpp.yjtool.util.tool.interfac.ExitGameInterface
            public void exit() {
                System.out.println("exit====");
            }

            @Override // com.wpp.yjtool.util.tool.interfac.ExitGameInterface
            public void cancel() {
                System.out.println("cancel====");
            }
        });
    }

    /**
     * The reverse of the index order in Good_Item: IDs 0 to 18 return the same name as
     * Good_Item[id], and any other ID returns null. The default label sits between cases but still
     * applies only to IDs that no case matches, so 17 and 18 still reach their own returns.
     */
    public static String orderQueryAward(int id) {
        switch (id) {
            case 0:
                return "Apples";
            case 1:
                return "Coconut1";
            case 2:
                return "Coconut2";
            case 3:
                return "Pack1";
            case 4:
                return "Woods";
            case 5:
                return "Stones";
            case 6:
                return "Fibers";
            case 7:
                return "Pack2";
            case 8:
                return "Metals";
            case 9:
                return "CookedMeats";
            case 10:
                return "RawHides";
            case 11:
                return "Pack3";
            case 12:
                return "com.sora.metal.squad.dailysale.pack3";
            case 13:
                return "com.sora.metal.squad.dailysale.pack4";
            case 14:
                return "com.sora.metal.squad.dailysale.pack5";
            case 15:
                return "X500";
            case 16:
                return "X2400";
            default:
                return null;
            case 17:
                return "X5800";
            case 18:
                return "X12000";
        }
    }
}
