/*
 * Collects a name, identity number and 11-digit mobile number for the card offer passed in the
 * intent, checks them, and sends them through the presenter, which calls postCreateOrderS with a
 * URL to open. The identity field can also be filled from a photo: the scan icon asks for camera
 * and storage permissions, a dialog starts the camera or album, PickPhotoHelper returns a path,
 * Luban compresses it, and mOnCompressListener passes the file to OcrHttp, whose text fills the
 * name and identity fields. The mIsChecked flag mirrors the consent checkbox and must be true
 * before anything is sent.
 */
package com.dorsavex.erp.module.main.store.financialSupermarket;

import android.Manifest;
import android.content.Intent;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.base.BaseActivity;
import com.dorsavex.erp.app.entity.FinancialSupermarketEntity;
import com.dorsavex.erp.app.entity.LocalMedia;
import com.dorsavex.erp.app.entity.OcrBaseEntity;
import com.dorsavex.erp.app.entity.OcrYhkEntity;
import com.dorsavex.erp.app.ocr.OcrHttp;
import com.dorsavex.erp.app.utils.CompressUtils;
import com.dorsavex.erp.app.utils.NavigateHelper;
import com.dorsavex.erp.app.utils.PickPhotoHelper;
import com.dorsavex.erp.app.utils.SPHelper;
import com.dorsavex.erp.app.utils.SystemHelper;
import com.dorsavex.erp.app.view.NConstraintLayout;
import com.tgj.library.utils.PermissionUtil;
import com.tgj.library.view.dialog.ChoosePhotoDialog;
import com.tgj.library.view.dialog.ProgressDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import top.zibin.luban.OnCompressListener;

public class AddFinancialSupermarketActivity extends BaseActivity<AddFinancialSupermarketPresenter> implements
    AddFinancialSupermarketContract.View {

  @BindView(R.id.iv_bank)
  ImageView mIvBank;
  @BindView(R.id.tv_bank_name)
  TextView mTvBankName;
  @BindView(R.id.tv_explain1)
  TextView mTvExplain1;
  @BindView(R.id.tv_explain2)
  TextView mTvExplain2;
  @BindView(R.id.tv_explain3)
  TextView mTvExplain3;
  @BindView(R.id.ncl_zwxm)
  NConstraintLayout mNclZwxm;
  @BindView(R.id.ncl_zjhm)
  NConstraintLayout mNclZjhm;
  @BindView(R.id.ncl_sjhm)
  NConstraintLayout mNclSjhm;
  @BindView(R.id.ck_check)
  CheckBox mCkCheck;
  @BindView(R.id.tv_hint)
  TextView mTvHint;

  private PickPhotoHelper mPickPhotoHelper;
  private ChoosePhotoDialog mChoosePhotoDialog;
  /**
   * Consent flag kept in step with mCkCheck by both the checkbox listener and a tap on the hint
   * text; getRequest stops with a toast while it is false.
   */
  private boolean mIsChecked = false;

  /**
   * Offer read from the "entity" extra in initData; when null the header is left unfilled and
   * submission ends with a failure toast.
   */
  FinancialSupermarketEntity entity;
  /**
   * Reused for every submission and cleared at the start of getRequest, so keys from an earlier
   * attempt do not carry over.
   */
  Map<String, Object> mParams = new ArrayMap<>();

  /**
   * Created on the first showOcrLoadingDialog call and reused after that.
   */
  protected ProgressDialog mOcrProgressDialog;
  protected String MESSAGE_LOADING = "请稍候...";

  @Override
  public void initActivityComponent() {
    // Builds the component from the app-wide component and a module that supplies this activity as
    // the contract view, then injects this activity's dependencies.
    DaggerAddFinancialSupermarketComponent.builder()
        .appComponent(getAppComponent())
        .addFinancialSupermarketModule(new AddFinancialSupermarketModule(this))
        .build()
        .inject(this);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_add_financial_supermarket;
  }

  @Override
  protected void initData() {

    // The cast assumes the caller put a FinancialSupermarketEntity under the "entity" key.
    entity = (FinancialSupermarketEntity) getIntent().getSerializableExtra("entity");
    mPickPhotoHelper = PickPhotoHelper.create();
    // Camera and album results both arrive here; only the first path is compressed, and the flow
    // continues in mOnCompressListener once Luban finishes.
    mPickPhotoHelper.setPickCallback(new PickPhotoHelper.PickCallback() {
      @Override
      public void onPickPhotoSuc(String... path) {
        if (path != null && path.length > 0) {
          CompressUtils.compressByPath(AddFinancialSupermarketActivity.this, path[0], "",
              mOnCompressListener);
        }
      }

      @Override
      public void onPickPhotoErr(String err) {

      }
    });

  }

  @Override
  protected void initView() {
    setTitleText("申卡信息填写");
    if (null != entity) {
      Glide.with(this).load(entity.getMerCardImg()).apply(new RequestOptions()
              .centerInside()
              .placeholder(R.drawable.ic_common_place_holder_square)
              .error(R.drawable.ic_common_place_holder_square))
          .into(mIvBank);
      mTvBankName.setText(entity.getBankCardName());

      // Comma-separated labels fill up to three explain views in order and hide the rest; for
      // example "A,B" shows two views and hides the third, and any labels after the third are not
      // shown.
      String[] labels = entity.getLabelTitle().isEmpty() ? new String[0] : entity.getLabelTitle().split(",");
      if (labels.length > 0) {
        if (labels.length >= 3) {
          mTvExplain1.setVisibility(View.VISIBLE);
          mTvExplain2.setVisibility(View.VISIBLE);
          mTvExplain3.setVisibility(View.VISIBLE);
          mTvExplain1.setText(labels[0]);
          mTvExplain2.setText(labels[1]);
          mTvExplain3.setText(labels[2]);
        } else if (labels.length == 2) {
          mTvExplain1.setVisibility(View.VISIBLE);
          mTvExplain2.setVisibility(View.VISIBLE);
          mTvExplain3.setVisibility(View.GONE);
          mTvExplain1.setText(labels[0]);
          mTvExplain2.setText(labels[1]);
        } else if (labels.length == 1) {
          mTvExplain1.setVisibility(View.VISIBLE);
          mTvExplain2.setVisibility(View.GONE);
          mTvExplain3.setVisibility(View.GONE);
          mTvExplain1.setText(labels[0]);
        } else {
          mTvExplain1.setVisibility(View.GONE);
          mTvExplain2.setVisibility(View.GONE);
          mTvExplain3.setVisibility(View.GONE);
        }
      } else {
        mTvExplain1.setVisibility(View.GONE);
        mTvExplain2.setVisibility(View.GONE);
        mTvExplain3.setVisibility(View.GONE);
      }

    }

    // Only the name and mobile fields are cleared; the identity field keeps whatever it holds.
    mNclZwxm.setEditTextContent("");
    mNclSjhm.setEditTextContent("");

    // A numeric keyboard and an 11-character cap match the exact-length-11 check in getRequest.
    mNclSjhm.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
    mNclSjhm.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});

    mCkCheck.setChecked(mIsChecked);

    mNclZjhm.showIvScan(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // On grant the photo source dialog opens; a refusal or a cancelled rationale dialog only
        // shows a toast.
        requestPermission(
            new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE},
            new PermissionUtil.OnPermissionsCallback<String[]>() {
              @Override
              public void OnGrant() {
                showChoosePhotoDialog();
              }

              @Override
              public void OnFailure(String[] strings) {
                ToastUtils.showShort("申请失败");
              }

              @Override
              public void OnPermissionsDialogCancel() {
                ToastUtils.showShort("申请取消");
              }
            }, getString(R.string.required_permissions_camera));

      }
    });

    mCkCheck.setOnCheckedChangeListener((v, isChecked) -> {
      mIsChecked = isChecked;
    });
    // Tapping the hint flips the flag and pushes it to the checkbox; the checkbox listener then
    // fires and writes back the same value.
    mTvHint.setOnClickListener(view -> {
      mIsChecked = !mIsChecked;
      mCkCheck.setChecked(mIsChecked);
    });

  }

  @OnClick(R.id.btn_submit)
  public void onViewClicked() {
    getRequest();
  }

  @Override
  public void postCreateOrderS(String url) {
    ToastUtils.showShort("提交成功");
    if (!TextUtils.isEmpty(url)) {
      if (SystemHelper.isPosDevice()) {
        NavigateHelper.startH5(this, "", url);
      } else {
        NavigateHelper.openBrowser(this, url);
      }
    }
    finish();
  }

  /**
   * Checks run in a fixed order and stop at the first failure with a toast: name present, identity
   * present, identity format, mobile present and exactly 11 characters, consent given, offer
   * present. An identity of exactly 15 characters is checked with the 15-digit rule and any other
   * length with the exact 18-digit rule, so a 17-character entry fails the 18-digit check.
   */
  private void getRequest() {
    mParams.clear();
    if (TextUtils.isEmpty(mNclZwxm.getEditTextContent())) {
      ToastUtils.showShort("请输入中文姓名");
      return;
    }
    if (TextUtils.isEmpty(mNclZjhm.getEditTextContent())) {
      ToastUtils.showShort("请输入证件号码");
      return;
    }

    if (mNclZjhm.getEditTextContent().length() == 15) {
      if (!RegexUtils.isIDCard15(mNclZjhm.getEditTextContent())) {
        ToastUtils.showShort("证件号码格式不正确");
        return;
      }
    } else {
      if (!RegexUtils.isIDCard18Exact(mNclZjhm.getEditTextContent())) {
        ToastUtils.showShort("证件号码格式不正确");
        return;
      }
    }
    if (TextUtils.isEmpty(mNclSjhm.getEditTextContent())) {
      ToastUtils.showShort("请输入手机号码");
      return;
    }
    if (11 != mNclSjhm.getEditTextContent().length()) {
      ToastUtils.showShort("请输入正确的手机号码");
      return;
    }
    if (!mIsChecked) {
      ToastUtils.showShort("请勾选授权");
      return;
    }

    if (entity == null) {
      ToastUtils.showShort("提交失败");
      return;
    }
    mParams.put("Id", entity.getId());
    mParams.put("Name", mNclZwxm.getEditTextContent());
    mParams.put("Identity", mNclZjhm.getEditTextContent());
    mParams.put("Mobile", mNclSjhm.getEditTextContent());
    // Sid comes from stored preferences; Source is always sent as 0.
    mParams.put("Sid", SPHelper.getPaySid());
    mParams.put("Source", 0);

    mPresenter.postCreateOrder(mParams);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // 相册或拍照返回的结果交给 PickPhotoHelper 处理
    if (requestCode == 3023
        || requestCode == 3033) {
      mPickPhotoHelper.onActivityResult(requestCode, resultCode, data);
    }
  }

  private void showChoosePhotoDialog() {
    // The dialog is built once and reused; each choice dismisses it before starting the camera or
    // the album.
    if (mChoosePhotoDialog == null) {
      mChoosePhotoDialog = new ChoosePhotoDialog();
      mChoosePhotoDialog.setCallBack(new ChoosePhotoDialog.CallBack() {
        @Override
        public void onClickPhotograph(ChoosePhotoDialog dialog) {
          dialog.dismiss();
          onPhotographBtnClick();
        }

        @Override
        public void onClickAlbum(ChoosePhotoDialog dialog) {
          dialog.dismiss();
          onAlbumBtnClick();
        }
      });
    }
    mChoosePhotoDialog.showDialog(this);
  }

  private void onPhotographBtnClick() {
    // The authority is the package name plus ".fileProvider" and has to match the FileProvider the
    // app declares, or the camera cannot be handed a file URI.
    String fileProvider = getPackageName() + ".fileProvider";
    mPickPhotoHelper.startCamera(this, fileProvider);

  }

  private void onAlbumBtnClick() {
    mPickPhotoHelper.startAlbum(this);
  }

  private void distinguishImage(String filePath) {
    showOcrLoadingDialog(getString(R.string.in_recognition));
    // Runs OCR in "simple" mode with a loading dialog up; the success result is cast to
    // OcrYhkEntity, so OcrHttp has to return that subtype here.
    OcrHttp.ocr(this, filePath, "simple", new OcrHttp.onOcrListener() {
      @Override
      public void onOcrSuccess(OcrBaseEntity data) {
        dismissOcrLoadingDialog();
        OcrYhkEntity ocrIdCardEntity = (OcrYhkEntity) data;
        // Spaces are removed and the text is split into lines; name extraction only runs when
        // there are at least two lines.
        String result = ocrIdCardEntity.getMsg().replaceAll(" ", "");
        String[] split = result.split("\n");
        // The name field is written only while it is empty, so the first line that writes it wins.
        // A line without the name label writes the first OCR line. A line with the label writes
        // the text after the label, with commas turned into middle dots, and ends the loop. If
        // nothing follows the label, the first line is used. So the label's text is used only when
        // the label is on the first line.
        if (split.length > 1) {
          for (String s : split) {
            if (s.contains(getString(R.string.name))) {
              String name = s.replace(getString(R.string.name), "");
              if ("".equals(name)) {
                if (mNclZwxm.getEditTextContent().length() == 0) {
                  mNclZwxm.setEditTextContent(split[0]);
                }
                break;
              }
              if (name.contains(",")) {
                name = name.replaceAll(",", "·");
              }
              if (mNclZwxm.getEditTextContent().length() == 0) {
                mNclZwxm.setEditTextContent(name);
              }
              break;
            } else {
              if (mNclZwxm.getEditTextContent().length() == 0) {
                mNclZwxm.setEditTextContent(split[0]);
              }
            }
          }
        }
        // The first alternative matches an 18-character number: a nonzero digit and five digits, a
        // year starting 18, 19 or 20, a month 01 to 12, a day, three digits and a digit or X. The
        // second matches the 15-digit form, which has a two-digit year.
        String regex = "([1-9]\\d{5}(18|19|20)\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx])|([1-9]\\d{5}\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3})";
        Pattern p = Pattern.compile(regex);

        Matcher m = p.matcher(result);
        if (m.find()) {
          String shenFenZheng = m.group();
          // The first match in the whole text replaces the identity field even when it already has
          // content, which is not how the name field is handled.
          mNclZjhm.setEditTextContent(shenFenZheng);
        }

      }

      @Override
      public void onOcrError(String data) {
        // Shows the error string from OcrHttp as it is.
        dismissOcrLoadingDialog();
        ToastUtils.showShort(data);
      }
    });
  }

  /**
   * 显示正在进行ocr深度识别读取中
   *
   * @param text
   */
  public void showOcrLoadingDialog(String text) {
    // Closing any open dialog first keeps repeated calls from stacking; empty text falls back to
    // MESSAGE_LOADING.
    dismissOcrLoadingDialog();
    if (mOcrProgressDialog == null) {
      mOcrProgressDialog = new ProgressDialog(this);
    }
    mOcrProgressDialog.setCancelable(true);
    if (TextUtils.isEmpty(text)) {
      text = MESSAGE_LOADING;
    }
    mOcrProgressDialog.setText(text);
    mOcrProgressDialog.show();
  }

  /**
   * 隐藏进度读取中的方法
   */
  public void dismissOcrLoadingDialog() {
    if (mOcrProgressDialog != null && mOcrProgressDialog.isShowing()) {
      mOcrProgressDialog.dismiss();
    }
  }

  /**
   * Wraps the compressed file as a LocalMedia marked compressed, so uploadFileLocalMedia picks its
   * compressed path. On a compression error it shows the exception message, or its toString when
   * the message is empty.
   */
  private OnCompressListener mOnCompressListener = new OnCompressListener() {
    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(File file) {
      List<LocalMedia> localMediaList = new ArrayList<>();
      LocalMedia localMedia = new LocalMedia();
      localMedia.setCompressPath(file.getAbsolutePath());
      localMedia.setCompressed(true);
      localMediaList.add(localMedia);
      uploadFileLocalMedia(localMediaList);
    }

    @Override
    public void onError(Throwable e) {
      ToastUtils.showShort(TextUtils.isEmpty(e.getMessage()) ? e.toString() : e.getMessage());
    }
  };

  /**
   * 取第一张图片的路径进行识别
   *
   * @param result
   */

  private void uploadFileLocalMedia(List<LocalMedia> result) {
    List<String> listPath = new ArrayList<>();
    for (LocalMedia media : result) {
      String path;
      // Path choice: cropped and not compressed uses the crop path, compressed uses the compressed
      // path, anything else uses the original. The only caller always passes one compressed item.
      if (media.isCut() && !media.isCompressed()) {
        // 裁剪过
        path = media.getCutPath();
      } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
        // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
        path = media.getCompressPath();
      } else {
        // 原图
        path = media.getPath();
      }
      listPath.add(path);
    }
    // Only the first image is recognised, and an empty path skips OCR.
    String path = listPath.get(0);
    if (!TextUtils.isEmpty(path)) {
      distinguishImage(path);
    }
  }

}
