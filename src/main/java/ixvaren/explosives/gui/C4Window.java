/*
 * Client screen for arming or picking up a C4 block: a 150x50 panel with a six-character code
 * field, a two-character timer field, an Enter button and a pickup button. Which widgets appear
 * depends on the block state at (x, y, z): the Enter button and field drawing need an inactive,
 * undefused C4, and the pickup button any inactive C4. The fields are stored in the shared
 * C4Gui.guistate map, and enter() reads them back from there. Both enter() and the pickup button
 * build the same packet layout, send it to the server and call C4Gui.handleButtonAction locally
 * with matching values.
 */
package ixvaren.explosives.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import ixvaren.explosives.ExplosivesMod;
import ixvaren.explosives.block.custom.C4;
import ixvaren.explosives.block.ModBlocks;

import io.netty.buffer.Unpooled;

import java.util.HashMap;

import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.client.gui.widget.button.ImageButton;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.lwjgl.glfw.GLFW;

@OnlyIn(Dist.CLIENT)
public class C4Window extends ContainerScreen<C4Gui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Map shared with C4Gui and C4DefusingWindow; this screen stores its fields under text:code
	 * and text:timer.
	 */
	private static final HashMap guistate = C4Gui.guistate;

	TextFieldWidget code;
	TextFieldWidget timer;

	public C4Window(C4Gui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;

		this.field_146999_f = 150;
		this.field_147000_g = 50;
	}

	private static final ResourceLocation bg = new ResourceLocation("ixvaren_explosives:textures/screens/c4/background.png");
    private static final ResourceLocation pickup = new ResourceLocation("ixvaren_explosives:textures/screens/c4/atlas/pickup_button.png");

    @Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks){
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
		BlockPos pos = new BlockPos(x, y, z);
		BlockState state = this.world.func_180495_p(pos);
		// The fields are drawn here by hand, only while the block is a C4 that is neither ACTIVE
		// nor DEFUSED, so they vanish as soon as the state changes.
		if(state.func_177230_c() == ModBlocks.C4.get() && !state.func_177229_b(C4.ACTIVE) && !state.func_177229_b(C4.DEFUSED)){
			this.code.func_230430_a_(ms, mouseX, mouseY, partialTicks);
			this.timer.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		}
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int mouseX, int mouseY){
		RenderSystem.color4f(1, 1, 1, 1);
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        Minecraft.func_71410_x().func_110434_K().func_110577_a(bg);
        this.func_238463_a_(ms, this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
        RenderSystem.disableBlend();
	}
	
	private void enter() {
		// Both values come back through guistate, with an empty string when a key was never
		// stored.
		String code = guistate.get("text:code") != null ? ((TextFieldWidget) guistate.get("text:code")).func_146179_b() : "";
		String timer = guistate.get("text:timer") != null ? ((TextFieldWidget) guistate.get("text:timer")).func_146179_b() : "";
		// Codes of any other length are dropped with no feedback, as is a code with any character
		// outside 0 to 9.
		if (code.length() == 6) {
			PacketBuffer buf = new PacketBuffer(Unpooled.buffer());
			// Packet layout: short action id, block position, six shorts one per digit, then an
			// int timer; code 042917 with timer 30 gives shorts 0, 4, 2, 9, 1, 7 and the int 30.
			buf.writeShort(0);
			buf.func_179255_a(new BlockPos(x, y, z));
			boolean isNum = true;
			for(char c : code.toCharArray()) {
				// The explicit list accepts only ASCII digits, unlike Character.isDigit, which
				// also accepts digits from other scripts.
				if(!(c == '1' || c == '2' || c == '3' || c == '4' || c == '5' || c == '6' || c == '7' || c == '8' || c == '9' || c == '0')) {
					isNum = false;
					break;
				}
			}
			if(isNum) {
				for (char c : code.toCharArray()) {
					buf.writeShort(Character.getNumericValue(c));
				}
				int t;
				// An empty or non-numeric timer becomes 0, e.g. "" or "ab"; "15" gives 15.
				try {
					t = Integer.parseInt(timer);
				}catch(NumberFormatException e) {
					t = 0;
				}
				buf.writeInt(t);
				ExplosivesMod.PACKET_HANDLER.sendToServer(new C4Gui.ButtonPressedMessage(buf));
				C4Gui.handleButtonAction(entity, 0, x, y, z, code, t);
			}
		}
	}
	
	@Override
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		// Enter is tested before focus, so it submits even while a field has focus; other keys go
		// to the focused field first, code before timer, then to the parent.
		if(key == GLFW.GLFW_KEY_ESCAPE) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		if(key == GLFW.GLFW_KEY_ENTER) {
			enter();
			return true;
		}
		if(this.code.func_230999_j_()) return this.code.func_231046_a_(key, scanCode, modifiers);
		if(this.timer.func_230999_j_()) return this.timer.func_231046_a_(key, scanCode, modifiers);
		return super.func_231046_a_(key, scanCode, modifiers);
	}

	public void func_231023_e_() {
		super.func_231023_e_();
		// Both fields are advanced on each tick of the screen.
		this.code.func_146178_a();
		this.timer.func_146178_a();
	}

	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		BlockPos pos = new BlockPos(x, y, z);
		BlockState state = this.world.func_180495_p(pos);
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.c4.label_code").getString(), 65, 9, -12829636);
		// The code label is drawn in every state; the defused label at (30, 25) only for a defused
		// C4.
		if(state.func_177230_c() == ModBlocks.C4.get() && state.func_177229_b(C4.DEFUSED)) {
			this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.c4.label_defused").getString(), 30, 25, -12829636);
		}
	}

	public void func_231164_f_() {
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height){
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);

		BlockPos pos = new BlockPos(x, y, z);
		BlockState state = this.world.func_180495_p(pos);

		// Fields are rebuilt on every init, and the new instances replace the old ones in
		// guistate, so enter() always reads the fields now on screen.
		code = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 7, this.field_147009_r + 21, 95, 20, new TranslationTextComponent("gui.c4.code")) {
			{
				this.func_195612_c(new TranslationTextComponent("gui.c4.code").getString());
			}

			// Both overrides run the parent first, then show the translated hint only while the
			// text is empty; the initializer sets it for the empty start.
			public void func_146191_b(String text) {
				super.func_146191_b(text);
				if (func_146179_b().isEmpty())
					this.func_195612_c(new TranslationTextComponent("gui.c4.code").getString());
				else
					this.func_195612_c(null);
			}

			public void func_146190_e(int pos) {
				super.func_146190_e(pos);
				if (func_146179_b().isEmpty())
					this.func_195612_c(new TranslationTextComponent("gui.c4.code").getString());
				else
					this.func_195612_c(null);
			}
		};
		guistate.put("text:code", code);
		// The six-character limit matches the length enter() requires.
		code.func_146203_f(6);
		this.field_230705_e_.add(code);
		timer = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 100, this.field_147009_r + 4, 40, 15,
				new TranslationTextComponent("gui.c4.timer")) {
			{
				this.func_195612_c(new TranslationTextComponent("gui.c4.timer").getString());
			}
			public void func_146191_b(String text) {
				super.func_146191_b(text);
				if(func_146179_b().isEmpty())
					this.func_195612_c(new TranslationTextComponent("gui.c4.timer").getString());
				else
					this.func_195612_c(null);
			}
			public void func_146190_e(int pos) {
				super.func_146190_e(pos);
				if(func_146179_b().isEmpty())
					this.func_195612_c(new TranslationTextComponent("gui.c4.timer").getString());
				else
					this.func_195612_c(null);
			}
		};
		guistate.put("text:timer", timer);
		// Two characters bound the timer to at most two digits.
		timer.func_146203_f(2);
		this.field_230705_e_.add(timer);

		// Same condition as field drawing, so Enter is offered only when the code can be set.
		if (state.func_177230_c() == ModBlocks.C4.get() && !state.func_177229_b(C4.ACTIVE) && !state.func_177229_b(C4.DEFUSED)) {
			this.func_230480_a_(new Button(this.field_147003_i + 107, this.field_147009_r + 21, 35, 20,
					new TranslationTextComponent("gui.c4.button_enter"), e -> enter()));
		}
		if (state.func_177230_c() == ModBlocks.C4.get() && !state.func_177229_b(C4.ACTIVE)) {
			// A 15x15 button from a 15x30 texture with the hover image 15 down; it also appears on
			// a defused C4, sending action id 1 with six zero digits and timer 0.
			this.func_230480_a_(new ImageButton(this.field_147003_i+6, this.field_147009_r+5, 15, 15, 0, 0, 15, pickup, 15, 30, e -> {
				PacketBuffer buf = new PacketBuffer(Unpooled.buffer());
				buf.writeShort(1);
				buf.func_179255_a(new BlockPos(x, y, z));
				for(int i = 0; i < 6; i++) {
					buf.writeShort(0);
				}
				buf.writeInt(0);
				ExplosivesMod.PACKET_HANDLER.sendToServer(new C4Gui.ButtonPressedMessage(buf));
				C4Gui.handleButtonAction(entity, 1, x, y, z, "", 0);
			}));
		}
	}
}
