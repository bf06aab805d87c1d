/*
 * Singleton wrapper over MediaDataDao that turns app-level actions into rows: it builds
 * HistoryBean, SubTab and NetAddress objects, stamps them with System.currentTimeMillis where
 * ordering depends on time, and maps missing results to empty strings. Network addresses rotate by
 * priority: findAddress reads the row with the smallest yjx, and findAddressTop2 pushes that row
 * to the back before reading again.
 */
package com.bradevio.sdfas3.room;

import android.content.Context;

import com.bradevio.sdfas3.bean.HistoryBean;

import java.util.List;

public class MediaDataService {

    /**
     * Published only after construction; volatile so the unlocked read in getInstance sees a
     * complete object.
     */
    private static volatile MediaDataService instance;
    private MediaDataDao mediaDataDao;

    public MediaDataService(Context context) {
        DataBase db = DataBase.getInstance(context);
        mediaDataDao = db.getDataDao();
    }

    public static MediaDataService getInstance(Context context) {
        // Reads the volatile field once into a local and rechecks under the class lock so
        // concurrent first calls build just one service; only the first caller's context is used.
        MediaDataService dataService = instance;
        if (dataService == null) {
            synchronized (MediaDataService.class) {
                dataService = instance;
                if (dataService == null) {
                    dataService = new MediaDataService(context);
                    instance = dataService;
                }
            }
        }
        return dataService;
    }

    //新增播放记录
    public void insertHistory(String mediaid, String nid, String oriid, String title, String vdesc, String thumburl, Long time) {
        HistoryBean history = new HistoryBean();
        history.setMediaid(mediaid);
        history.setNid(nid);
        history.setOriid(oriid);
        history.setTitle(title);
        history.setVdesc(vdesc);
        history.setThumburl(thumburl);
        history.setTime(time);
        // New rows start as watch history, not favourites, with empty text columns and zjbfsj set
        // to now so they head getListHistory.
        history.setIslove(0);
        history.setContent("");
        history.setSubdetail("");
        history.setEpupdate("");
        history.setActorlist("");
        history.setZjbfsj(System.currentTimeMillis());
        mediaDataDao.insertHistory(history);
    }

    //观看历史
    public List<HistoryBean> getListHistory() {
        return mediaDataDao.getListHistory();
    }

    //收藏列表
    public List<HistoryBean> getListLove(int islove) {
        // The argument goes to the DAO as rn: 1 sorts by favourite time, 2 by title.
        return mediaDataDao.getListLove(islove);
    }

    //获取观看进度
    public HistoryBean getData(String mediaid) {
        return mediaDataDao.getData(mediaid);
    }

    //清空观看历史
    public void deleteHistory() {
        // Both DAO calls run the same delete of rows with islove 0, so favourites are kept.
        mediaDataDao.deleteHistory();
        mediaDataDao.updateHistory();
    }

    //清空观看收藏
    public void deleteLove() {
        mediaDataDao.deleteLove();
    }

    //取消/收藏
    public void updateIslove(String mediaid, int islove) {
        mediaDataDao.updateIslove(mediaid, islove, System.currentTimeMillis());
    }

    //更新观看时长
    public void updateBfsc(String mediaid, String nid, String vdesc, long bfsc) {
        mediaDataDao.updateBfsc(mediaid, nid, vdesc, bfsc);
    }

    //更新最近观看时间
    public void updateZjbfsj(String mediaid, String nid, String vdesc) {
        mediaDataDao.updateZjbfsj(mediaid, nid, vdesc, System.currentTimeMillis());
    }

    //更新跳过片头尾设置
    public void updateJqzjs(String mediaid, long jqzjs) {
        mediaDataDao.updateJqzjs(mediaid, jqzjs);
    }

    // 清除订阅TAB
    public void clearSubTab(String lb) {
        mediaDataDao.clearSubTab(lb);
    }

    // 新增订阅TAB
    public void insertSubTab(String type, String value) {
        SubTab subTab = new SubTab();
        subTab.setLb("subtab");
        subTab.setType(type);
        subTab.setValue(value);
        mediaDataDao.insertSubTab(subTab);
    }

    // 查找订阅TAB
    public String findSubTab(String type) {
        // Returns an empty string when no row or no value exists for the type.
        SubTab subTab = mediaDataDao.findSubTab("subtab", type);
        if(subTab != null && subTab.getValue() != null){
            return subTab.getValue();
        }
        return "";
    }

    // 插入网络地址
    public void insertAddress(String url, String uuid) {
        NetAddress netAddress = new NetAddress();
        netAddress.setInTime(System.currentTimeMillis());
        netAddress.setUrl(url);
        netAddress.setUuid(uuid);
        // yjx starts at the insert time, so a newly added address sorts after those stored or
        // rotated earlier.
        netAddress.setYjx(System.currentTimeMillis());
        mediaDataDao.insertAddress(netAddress);
    }

    // 删除网络地址
    public void deleteAddress(String uuid) {
        mediaDataDao.deleteAddress(uuid);
    }

    // 查找单独地址
    public String findAddress() {
        NetAddress netAddress = mediaDataDao.findAddress();
        if(netAddress != null && netAddress.getUrl() != null){
            return netAddress.getUrl();
        }
        return "";
    }

    // 将当前地址排到最后，返回下一个地址
    public String findAddressTop2() {
        // Example: with A at yjx 100 and B at 200, A is read, its yjx becomes the current time,
        // say 300, and the second lookup returns B; with one row the same address comes back, and
        // with none the result is empty.
        NetAddress netAddress = mediaDataDao.findAddress();
        if (netAddress == null) {
            return "";
        }
        mediaDataDao.updateAddressYxj(netAddress.getId(), System.currentTimeMillis());
        return findAddress();
    }

    // 查看当前地址数量
    public Integer findAddresCount() {
        return mediaDataDao.findAddresCount();
    }
}
