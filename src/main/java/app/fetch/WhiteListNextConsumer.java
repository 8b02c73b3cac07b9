/*
 * Turns a white-list response into the URL list stored in the shared AppConfig instance, along
 * with whether that list came from the server. Server items are first copied into WhiteListInfo
 * entries and then filtered by type. When the server gave none, the entries bundled as a
 * string-array resource are used instead. AppConfig is written only while a view is attached,
 * since reading the resource goes through the dialog's Context.
 */
package app.fetch;

import app.common.ApiFields;
import android.content.res.TypedArray;

import app.config.AppConfig;
import app.ui.dialog.AppVersionDialog;
import app.view.NewsView;
import app.viewmodel.WhiteListInfo;
import com.keytalkweb.sp.browsingapp.R;
import io.reactivex.functions.Consumer;
import logging.core.LogHub;

import java.util.ArrayList;

import jp.co.jalmevel.emtgapp.api.entities.EmtgWhiteListResponse;

public final class WhiteListNextConsumer implements Consumer {
    public final WhiteListPresenter presenter;

    @Override
    public final void accept(Object obj) {
        WhiteListPresenter whiteListPresenter = this.presenter;
        EmtgWhiteListResponse emtgWhiteListResponse = (EmtgWhiteListResponse) obj;
        LogHub.debug(WhiteListPresenter.TAG, "fetchWhiteList onNext()");
        ArrayList infos = null;
        if (emtgWhiteListResponse != null) {
            infos = new ArrayList();
            // Each item keeps its url and type through ApiFields.orEmpty; nothing is filtered at
            // this stage.
            for (EmtgWhiteListResponse.App.WhiteList.Item item : emtgWhiteListResponse.getApp().getWhiteList().getItems()) {
                infos.add(new WhiteListInfo(ApiFields.orEmpty(item.getUrl()), ApiFields.orEmpty(item.getType())));
            }
        }
        NewsView newsView = whiteListPresenter.view;
        if (newsView != null) {
            AppVersionDialog appVersionDialog = (AppVersionDialog) newsView;
            ArrayList<String> urls = new ArrayList<>();
            boolean useWhiteList = true;
            if (infos.size() == 0) {
                // No list from the server: fall back to the bundled entries.
                TypedArray entries = appVersionDialog.getContext().getResources().obtainTypedArray(R.array.entries_browse_white_list);
                for (int i = 0; i < entries.length(); i++) {
                    urls.add(entries.getString(i));
                }
                entries.recycle();
                useWhiteList = false;
            } else {
                for (int i = 0; i < infos.size(); i++) {
                    WhiteListInfo whiteListInfo = (WhiteListInfo) infos.get(i);
                    // Only types "1" and "7" are kept, so items of types "1", "3" and "7" yield
                    // two URLs. A non-empty server list with neither type leaves urls empty while
                    // useWhiteList stays true.
                    if (whiteListInfo.type.equals("1") || whiteListInfo.type.equals("7")) {
                        urls.add(whiteListInfo.url);
                    }
                }
            }
            AppConfig appConfig = AppConfig.instance;
            appConfig.whiteList = urls;
            appConfig.useWhiteList = useWhiteList;
        }
    }

    public WhiteListNextConsumer(WhiteListPresenter presenter) {
        this.presenter = presenter;
    }
}
