/*
 * Loads a paged list into the items of an edit-box list view model. refreshCommand and
 * loadMoreCommand call loadData, which builds a request with createRequest, sends it through the
 * repository according to getRequestType, and turns the reply into rows with parseResponse. Along
 * the way it updates page, state and the uiChangeObservable events. page only advances after a
 * full page arrives, so load-more asks for the same index again after a short or failed page.
 * state becomes 1 or 0 through onListChanged, and 0 on failure.
 */
package com.welvanex.louxia.ui.base.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.welvanex.louxia.data.Repository;
import com.welvanex.louxia.data.entity.StatefulEntity;
import com.welvanex.louxia.data.http.JsonHandleSubscriber;
import com.welvanex.louxia.data.http.JsonResponse;
import com.welvanex.louxia.data.http.PageRequest;
import com.welvanex.louxia.utils.Utils;

import io.reactivex.Observable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;

import org.json.JSONException;

public abstract class PageEditViewModel<R extends PageRequest> extends
    ListViewEditModel<Repository> {

  /**
   * Lets the anonymous command bodies reach page on this instance.
   */
  public PageEditViewModel pageEditSelf = this;
  /**
   * Begins at state 3 until a load finishes; onListChanged then sets 1 or 0, and failures set 0.
   */
  public ObservableField<StatefulEntity> state = new ObservableField<>(
      new StatefulEntity(3));

  @Retention(RetentionPolicy.SOURCE)
  public @interface State {

  }

  /**
   * The held StatefulEntity is changed in place, so notifyChange is needed to make bindings read
   * it again.
   */
  public void setState(@State int currentState) {
    state.get().setCurrentState(currentState);
    state.notifyChange();
  }

  public UIChangeObservable uiChangeObservable = new UIChangeObservable();

  /**
   * Single-shot events for the view: emptyEvent comes with a null request, the start of a first
   * page or a first-page failure, hasMoreEvent says whether another page may follow, and
   * loadMoreEvent marks a load-more.
   */
  public class UIChangeObservable {

    public SingleLiveEvent refreshEvent = new SingleLiveEvent<>();
    public SingleLiveEvent emptyEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> hasMoreEvent = new SingleLiveEvent<>();
    public SingleLiveEvent loadMoreEvent = new SingleLiveEvent<>();
  }

  // 1: GET, 2: POST
  public int getRequestType() {
    return 1;
  }

  /**
   * Next page index to request, starting at 1; onSucceed increments it only after a full page.
   */
  public int page = 1;
  /**
   * Resets to page 1 and reloads; the first-page branch in onSucceed then clears the old rows.
   */
  public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
    @Override
    public void call() {
      //刷新数据
      pageEditSelf.page = 1;
      loadData(pageEditSelf.page);
    }
  });
  /**
   * Requests page as it stands, which already points past the last full page.
   */
  public BindingCommand loadMoreCommand = new BindingCommand(new BindingAction() {
    @Override
    public void call() {
      //加载更多
      uiChangeObservable.loadMoreEvent.call();
      loadData(pageEditSelf.page);
    }
  });


  @SuppressLint("CheckResult")
  public void loadData(final int pageIndex) {
    // A null request means nothing can be loaded: the view gets emptyEvent and no call is made.
    final R request = createRequest(pageIndex);
    if (request == null) {
      uiChangeObservable.emptyEvent.call();
      return;
    }
    Observable observable;
    // Any type other than 1 or 2 throws IllegalStateException before anything is sent.
    switch (getRequestType()) {
      case 1:
          observable = model.get(request);
        break;
      case 2:
          observable = model.post(request);
        break;
      default:
        throw new IllegalStateException("Unexpected value: " + getRequestType());
    }
    // Runs with the library's scheduler transformer and passes the Disposable to this view model
    // on subscribe; the other doOnSubscribe and doFinally hooks do nothing.
    observable
        .compose(RxUtils.schedulersTransformer())
        .doOnSubscribe(this)
        .doOnSubscribe(disposable -> {

        })
        .doFinally(() -> {

        })
        .subscribe(new JsonHandleSubscriber() {
          /**
           * Ends a failed load. A getPagesize() of 1 marks the first page, which shows the empty
           * view. Later pages only post false on hasMoreEvent.
           */
          private void endFailedLoad() {
            setState(0);
            if (request.getPagesize() == 1) {
              uiChangeObservable.emptyEvent.call();
            } else {
              uiChangeObservable.hasMoreEvent.postValue(false);
            }
          }

          @Override
          public void onDefinedError(String msg) {
            super.onDefinedError(msg);
            endFailedLoad();
          }

          @Override public void onError(Throwable throwable) {
            super.onError(throwable);
            endFailedLoad();
          }

          @Override public void onSucceed(JsonResponse rs) {
            try {
              // The first-page test below reads getPagesize(), so createRequest has to set it to 1
              // for the first page.
              List<MultiItemViewModel> vmItems = parseResponse(rs, request.getPagesize());
              List<MultiItemViewModel> itemList = Utils.transform(vmItems);
              int offset = request.getOffset();
              // On the first page the old rows are dropped before new ones are added, so a refresh
              // replaces the list instead of appending to it.
              if (request.getPagesize() == 1) {
                items.clear();
                uiChangeObservable.emptyEvent.call();
              }
              // A full page means more may follow. With getPagerows() 20 and getOffset() 0, 20
              // rows advance page and post true, while 15 rows post false and leave page as it
              // was.
              if (itemList.size() == request.getPagerows() - offset) {
                pageEditSelf.page++;
                uiChangeObservable.hasMoreEvent.postValue(true);
              } else {
                uiChangeObservable.hasMoreEvent.postValue(false);
              }
              items.addAll(itemList);
              // An empty clear and an empty addAll may not notify the callback, so onListChanged
              // is called directly to set state to 0.
              if (items.size() == 0) {
                onListChanged(items);
              }
            } catch (Exception e) {
              // Parse errors are printed and end the load as a failed request would; the list is
              // left as it is.
              e.printStackTrace();
              endFailedLoad();
            }

          }
        });
  }

  /**
   * Sets state 1 when any rows exist and 0 when there are none; the same object goes back into the
   * field, so notifyChange forces the update.
   */
  @Override public void onListChanged(ObservableList itemList) {
    int count = itemList.size();
    StatefulEntity older = state.get();
    older.setCurrentState(count > 0 ? 1 : 0);
    state.set(older);
    state.notifyChange();
  }

  /** construct a page request
   * @param pageIndex begin from 1
   * @return null or a new pageRequest
   */
  public abstract R createRequest(int pageIndex);

  /** parse the response
   *
   * @param rs      response
   * @param page    the request's page size value, 1 for the first page
   * @return        a list of ItemViewModel
   * @throws JSONException if the response can't be parsed
   */
  public abstract List<MultiItemViewModel> parseResponse(JsonResponse rs, int page) throws JSONException;

  /**
   * The repository becomes the model used by loadData for get and post.
   */
  public PageEditViewModel(@NonNull Application application, Repository model) {
    super(application, model);
  }

}
