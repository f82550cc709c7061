/*
 * Drives a picture grid over a list of UploadPicturesEntity, loading each picture with Glide from
 * getOriginalAddress. While fewer than selectMax pictures are held, one add tile follows the
 * pictures. The add tile calls back onAddPicClick, and each picture's delete badge calls back del
 * with the row's current position. The adapter never removes or adds pictures on those clicks
 * itself. The caller edits the list, which getImageFiles hands out as the same object, or calls
 * addData, and must notify after direct edits.
 */
package com.dorsavex.erp.module.main.store.commodity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dorsavex.erp.R;
import com.dorsavex.erp.app.entity.UploadPicturesEntity;

import java.util.ArrayList;

public class UChooseImageAdapter extends RecyclerView.Adapter<UChooseImageAdapter.ViewHolder> {
    /**
     * 自定义的接口，用于回调添加按钮点击事件
     */
    public interface onClickListener {
        void onAddPicClick();
    }

    public interface onDelClick {
        /**
         * 删除回调
         */
        void del(int pos);
    }
    /**
     * May be null, in which case delete taps are ignored.
     */
    private onDelClick onDelClick;

    private static final int TYPE_CAMERA = 1;  //最后一个条目是添加按钮
    private static final int TYPE_PICTURE = 2;
    /**
     * Taken from the parent in onCreateViewHolder and reused by Glide in onBindViewHolder.
     */
    private Context mContext;

    //配置
    private int selectMax = 9; // 可选择的图片总数

    //事件监听
    private onClickListener mOnClickListener;

    /**
     * Held by reference. The lists given to the constructor and to setImageFiles are stored as
     * they are, so outside changes to them show up here.
     */
    private ArrayList<UploadPicturesEntity> listS;


    public UChooseImageAdapter(ArrayList<UploadPicturesEntity> models){
        // A null list is swapped for an empty one, so the size() and get() calls below never meet
        // null.
        if (models == null){
            models = new ArrayList<>();
        }
        listS = models;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(mContext);

        View itemView = inflater.inflate(R.layout.n_item_grid_image, parent, false);
        ViewHolder holder = new ViewHolder(itemView);

        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        int type = getItemViewType(position);
        if (type == TYPE_CAMERA) {
            viewHolder.iv_img.setImageResource(R.drawable.icon_xinzneg_xiangjibg_small);
            viewHolder.iv_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (mOnClickListener != null) {
                        mOnClickListener.onAddPicClick();
                    }
                }
            });
            // INVISIBLE rather than GONE keeps the badge's space, so the add tile lays out like a
            // picture tile.
            viewHolder.ll_del.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.ll_del.setVisibility(View.VISIBLE);
            viewHolder.ll_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the position at tap time rather than at bind time, so it stays right
                    // after other rows move. NO_POSITION, reported while a change is pending, is
                    // dropped.
                    int pos = viewHolder.getAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION && onDelClick != null){
                        onDelClick.del(pos);
                    }
                }
            });
            //显示图片的代码
            UploadPicturesEntity fileModel = listS.get(position);


            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.color.grayBg)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);

            Glide.with(mContext)
                    .load(fileModel.getOriginalAddress())

                    .apply(options)
                    .into(viewHolder.iv_img);
        }
    }

    @Override
    public int getItemCount() {
        // Adds one slot for the add tile until the list reaches selectMax. With selectMax 9, 3
        // pictures give 4 rows with the add tile at position 3, while 9 pictures give 9 rows and
        // no add tile.
        return listS.size() < selectMax ? listS.size() + 1 : listS.size();
    }
    /**
     * 需要返回当前位置的类型时使用
     */
    @Override
    public int getItemViewType(int position) {
        return isShowAddItem(position) ? TYPE_CAMERA : TYPE_PICTURE;
    }

    /**
     * 是否显示添加按钮
     */
    private boolean isShowAddItem(int position) {
        int size = listS.size() ;
        // Only the slot just past the last picture is the add tile, and that slot exists only
        // while getItemCount includes it.
        return position == size ? true : false;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_img;
        LinearLayout ll_del;

        public ViewHolder(View view) {
            super(view);
            iv_img = (ImageView) view.findViewById(R.id.iv_img);
            ll_del = (LinearLayout) view.findViewById(R.id.ll_del);
        }
    }

    public int getSelectMax() {
        return selectMax;
    }

    public void setSelectMax(int selectMax) {
        // Does not notify; the new limit reaches getItemCount on the next refresh.
        this.selectMax = selectMax;
    }

    public ArrayList<UploadPicturesEntity> getImageFiles() {
        return listS;
    }

    public void setImageFiles(ArrayList<UploadPicturesEntity> images) {
        if(images == null) {
            images = new ArrayList<UploadPicturesEntity>();
        }
        listS = images;
        notifyDataSetChanged();
    }

    public void addData(UploadPicturesEntity uploadPicturesEntity){
        // Appends without checking selectMax. Once the size reaches selectMax, the add tile drops
        // out of the count.
        listS.add(uploadPicturesEntity);
        notifyDataSetChanged();
    }

    public void setOnAddPicClickListener(onClickListener mOnAddPicClickListener) {
        this.mOnClickListener = mOnAddPicClickListener;
    }

    public void setonDelClick(UChooseImageAdapter.onDelClick del) {
        onDelClick = del;
    }
}
