/*
 * Client screen for defusing a C4 block at a fixed position. It shows a 150x100 panel with four
 * pin buttons, which are taken out one at a time using a screwdriver found in the player's
 * inventory. After the last pin the tile entity's opened flag is set, and the three wire buttons
 * become drawn and clickable. Pin progress lives in this screen's booleans, while the case state
 * is read through opened() on every frame and click. Each action goes to the server as a
 * ButtonPressedMessage and also runs locally through C4DefusingGui.handleButtonAction with the
 * same id and coordinates: 0 for one pin, 4 for the last pin, 1 to 3 for the wires.
 */
package ixvaren.explosives.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import ixvaren.explosives.ExplosivesMod;
import ixvaren.explosives.item.ModItems;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.button.ImageButton;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.lwjgl.glfw.GLFW;

@OnlyIn(Dist.CLIENT)
public class C4DefusingWindow extends ContainerScreen<C4DefusingGui.GuiContainerMod> {
	private World world;
	private final int x, y, z;
    /**
     * All four pin flags start true, meaning the pin is still in; a new instance of this screen
     * starts with every pin in, while the opened flag in the tile entity data is what persists.
     */
    private boolean is_pin_rt = true;
    private boolean is_pin_lt = true;
    private boolean is_pin_rl = true;
    private boolean is_pin_ll = true;
    private PlayerEntity entity;
    private static final HashMap guistate = C4Gui.guistate;
    
    /**
     * Reads the boolean opened from the data of the tile entity at (x, y, z); with no tile entity
     * there it returns false, so the closed case and pin buttons are used.
     */
    private boolean opened(){
    	TileEntity te = world.func_175625_s(new BlockPos(x, y, z));
		if(te != null) {
			return te.getTileData().func_74767_n("opened");
		}
		return false;
    }
    
    public C4DefusingWindow(C4DefusingGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;

		// The 150x100 size is what both the background blit and every button offset in init
		// assume.
		this.field_146999_f = 150;
		this.field_147000_g = 100;
	}

	private static final ResourceLocation bg = new ResourceLocation("ixvaren_explosives:textures/screens/c4/defusing_background.png");
    private static final ResourceLocation bg_closed = new ResourceLocation("ixvaren_explosives:textures/screens/c4/defusing_background_closed.png");
	private static final ResourceLocation red_wire = new ResourceLocation("ixvaren_explosives:textures/screens/c4/atlas/red_wire_button.png");
    private static final ResourceLocation yellow_wire = new ResourceLocation("ixvaren_explosives:textures/screens/c4/atlas/yellow_wire_button.png");
    private static final ResourceLocation blue_wire = new ResourceLocation("ixvaren_explosives:textures/screens/c4/atlas/blue_wire_button.png");
    private static final ResourceLocation pin = new ResourceLocation("ixvaren_explosives:textures/screens/c4/pin_button.png");

    @Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks){
		// Order matters: the darkened backdrop first, then the parent's panel and buttons, then
		// the call with the mouse position last so it is drawn on top.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int mouseX, int mouseY){
		RenderSystem.color4f(1, 1, 1, 1);
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        // The texture is chosen on every frame, so the open picture appears as soon as pins()
        // writes the flag.
        Minecraft.func_71410_x().func_110434_K().func_110577_a(opened() ? bg : bg_closed);
        // The 150x100 panel sits at the corner that init centred: a 400 wide window puts it at
        // x (400 - 150) / 2 = 125.
        this.func_238463_a_(ms, this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
        RenderSystem.disableBlend();
	}

	/**
	 * Escape closes through the player and reports the key as handled; Enter is swallowed with
	 * true so it does nothing here; any other key goes to the parent.
	 */
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		if(key == GLFW.GLFW_KEY_ESCAPE) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		if(key == GLFW.GLFW_KEY_ENTER) {
			return true;
		}
		return super.func_231046_a_(key, scanCode, modifiers);
	}

	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// The label is placed at (30, 4) relative to the panel corner.
		this.field_230712_o_.func_238421_b_(ms, new TranslationTextComponent("gui.c4_defusing.label_cut").getString(), 30, 4, -12829636);
	}

	public void func_231164_f_() {
		super.func_231164_f_();
		// Undoes the true passed to the same call in init when the screen is removed.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}
	
	// Unscrews one pin with a screwdriver from the inventory; once all four are out the case is opened
	private void pins(int id) {
		
		// A new search happens only when no screwdriver is held from an earlier click or the held
		// stack is no longer a screwdriver; the first slot whose screwdriver damage is below the
		// maximum wins, and its damage is copied into screwdriver_dmg.
		if(screwdriver == null || screwdriver.func_77973_b() != ModItems.SCREWDRIVER.get()) {
			for (int i=0; i<entity.field_71071_by.func_70302_i_(); i++){
				ItemStack s = entity.field_71071_by.func_70301_a(i);
				if(s.func_77973_b() == ModItems.SCREWDRIVER.get() && s.func_77952_i() < ModItems.SCREWDRIVER.get().func_77612_l()) {
					screwdriver = s;
					screwdriver_dmg = screwdriver.func_77952_i();
					break;
				}
			}
		}
		// Each click costs one point, counted in screwdriver_dmg rather than on the stack: with a
		// maximum of 10 and a stack at 8, two clicks reach 10 and the third click must find
		// another screwdriver.
		if(screwdriver != null && screwdriver_dmg < ModItems.SCREWDRIVER.get().func_77612_l()) {
			screwdriver_dmg++;
			// Id 1 is the pin at panel offset (37, 27), 2 at (109, 27), 3 at (37, 68) and 4 at
			// (109, 68); any other id removes no pin but still costs a point.
			switch (id) {
			case 1:
				this.is_pin_lt = false;
				break;
			case 2:
				this.is_pin_rt = false;
				break;
			case 3:
				this.is_pin_ll = false;
				break;
			case 4:
				this.is_pin_rl = false;
				break;
			default:
				break;
			}
			// After the fourth pin the flag is written to the client's tile entity data at once,
			// so the wires show without waiting, and action 4 is sent; otherwise action 0 reports
			// a single pin.
			if (!is_pin_lt && !is_pin_rt && !is_pin_ll && !is_pin_rl) {
				TileEntity te = world.func_175625_s(new BlockPos(x, y, z));
				if(te != null) {
					te.getTileData().func_74757_a("opened", true);
				}
				ExplosivesMod.PACKET_HANDLER.sendToServer(new C4DefusingGui.ButtonPressedMessage(4, x, y, z));
				C4DefusingGui.handleButtonAction(entity, 4, x, y, z);
				
			} else {
				ExplosivesMod.PACKET_HANDLER.sendToServer(new C4DefusingGui.ButtonPressedMessage(0, x, y, z));
				C4DefusingGui.handleButtonAction(entity, 0, x, y, z);
			}
			// When the count reaches the maximum, a player for whom func_184812_l_ is false has
			// the stack removed from the inventory and then given the final damage; in every case
			// the reference is dropped so the next click searches again.
			if(screwdriver_dmg >= ModItems.SCREWDRIVER.get().func_77612_l()) {
				if(!entity.func_184812_l_()) {
					entity.field_71071_by.func_184437_d(screwdriver);
					screwdriver.func_196085_b(screwdriver_dmg);
				}
				screwdriver = null;
			}
			
		}
	}
	/**
	 * The stack and its counted damage persist across clicks for the life of this screen.
	 */
	private ItemStack screwdriver;
	private int screwdriver_dmg = 0;
	
	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height){
		super.func_231158_b_(minecraft, width, height);
		// Turned off again in the removal method above.
		minecraft.field_195559_v.func_197967_a(true);

        // Wire buttons sit at panel x 46, 71 and 96, each 6x40 from a 6x80 texture whose lower
        // half, 40 down, is the hover image; they are always added but draw and act only while
        // opened() is true.
        this.func_230480_a_(new ImageButton(this.field_147003_i+46, this.field_147009_r+30, 6, 40, 0, 0, 40, red_wire, 6, 80, e -> {
        	if(opened()) {
	            ExplosivesMod.PACKET_HANDLER.sendToServer(new C4DefusingGui.ButtonPressedMessage(1, x, y, z));
	            C4DefusingGui.handleButtonAction(entity, 1, x, y, z);
        	}
        }) {
        	// Hiding only skips drawing; the button stays in the list, which is why the click
        	// lambda checks opened() again.
        	public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        		if(opened()) super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
        	}
        });
        this.func_230480_a_(new ImageButton(this.field_147003_i+71, this.field_147009_r+30, 6, 40, 0, 0, 40, yellow_wire, 6, 80, e -> {
        	if(opened()) {
	            ExplosivesMod.PACKET_HANDLER.sendToServer(new C4DefusingGui.ButtonPressedMessage(2, x, y, z));
	            C4DefusingGui.handleButtonAction(entity, 2, x, y, z);
        	}
        }) {
        	public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        		if(opened()) super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
        	}
        });
        this.func_230480_a_(new ImageButton(this.field_147003_i+96, this.field_147009_r+30, 6, 40, 0, 0, 40, blue_wire, 6, 80, e -> {
        	if(opened()) {
	            ExplosivesMod.PACKET_HANDLER.sendToServer(new C4DefusingGui.ButtonPressedMessage(3, x, y, z));
	            C4DefusingGui.handleButtonAction(entity, 3, x, y, z);
        	}
        }) {
        	public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        		if(opened()) super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
        	}
        });
        // Pins are added only when init runs with the case closed, so a screen opened or resized
        // after that has none; each one hides and ignores clicks once its own flag is false or the
        // case is open.
        if(!opened()) {
	        this.func_230480_a_(new ImageButton(this.field_147003_i + 37, this.field_147009_r + 27, 5, 5, 0, 0, 5, pin, 5, 5, e -> {
	        	if(is_pin_lt && !opened()) pins(1);
	        }){
	        	public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
	        		if(is_pin_lt && !opened()) super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
	        	}
	        });
	        this.func_230480_a_(new ImageButton(this.field_147003_i + 109, this.field_147009_r + 27, 5, 5, 0, 0, 5, pin, 5, 5, e -> {
	        	if(is_pin_rt && !opened()) pins(2);
	        }){
	        	public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
	        		if(is_pin_rt && !opened()) super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
	        	}
	        });
	        this.func_230480_a_(new ImageButton(this.field_147003_i + 37, this.field_147009_r + 68, 5, 5, 0, 0, 5, pin, 5, 5, e -> {
	        	if(is_pin_ll && !opened()) pins(3);
	        }){
	        	public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
	        		if(is_pin_ll && !opened()) super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
	        	}
	        });
	        this.func_230480_a_(new ImageButton(this.field_147003_i + 109, this.field_147009_r + 68, 5, 5, 0, 0, 5, pin, 5, 5, e -> {
	        	if(is_pin_rl && !opened()) pins(4);
	        }){
	        	public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
	        		if(is_pin_rl && !opened()) super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
	        	}
	        });
        }
	}
}
